/*
 * Exercises the File menu of the first window by running its actions directly, then checks the
 * editor that becomes active or the contents of the saved file.
 */
package com.privavik.eclipse.texteditor.rcp.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.privavik.eclipse.texteditor.rcp.Messages;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.jupiter.api.Test;

@SuppressWarnings("restriction")
class FileMenuTest {
	/**
	 * Taken when the test instance is created, so the window must already be open.
	 */
	private final WorkbenchWindow window = (WorkbenchWindow) PlatformUI.getWorkbench().getWorkbenchWindows()[0];

	private IEditorPart runFileMenuItem(String id) {
		((ActionContributionItem) window.getMenuBarManager().findUsingPath("file/" + id)).getAction().run();
		return window.getActivePage().getActiveEditor();
	}

	@Test
	void newOpensUntitledFilesThatKeepTheirNumbers() {
		IEditorPart first = runFileMenuItem(NewAction.class.getName());
		IEditorPart second = runFileMenuItem(NewAction.class.getName());
		String untitled = Messages.NewAction_title_prefix_untitled;
		// Two New runs are expected to give the prefix plus 1 and plus 2, so no New may have run
		// earlier in this program.
		assertEquals(List.of(untitled + 1, untitled + 2),
				List.of(first.getEditorInput().getName(), second.getEditorInput().getName()));
		assertEquals("cbg.editor.ColoringEditor", second.getSite().getId());
	}

	@Test
	void saveWritesTheEditedTextToTheFile() throws Exception {
		Path file = Files.writeString(Files.createTempFile("saved", ".txt"), "old text");
		ITextEditor editor = (ITextEditor) window.getActivePage().openEditor(
				new FileStoreEditorInput(EFS.getLocalFileSystem().fromLocalFile(file.toFile())),
				"cbg.editor.ColoringEditor");
		// Changing the document makes the editor dirty, so Save has something to write.
		editor.getDocumentProvider().getDocument(editor.getEditorInput()).set("new text");
		// "save" is the id of the workbench's Save action in the File menu.
		runFileMenuItem("save");
		assertEquals("new text", Files.readString(file));
	}
}

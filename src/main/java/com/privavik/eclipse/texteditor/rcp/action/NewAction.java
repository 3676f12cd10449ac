/*
 * Opens a new untitled text file: each run builds a file store path under the editors plugin's
 * state location, wraps it in an input named by a message prefix plus a running count, and opens
 * it on the active page in the editor with id cbg.editor.ColoringEditor.
 */
package com.privavik.eclipse.texteditor.rcp.action;

import com.privavik.eclipse.core.util.PlatformUtil;
import com.privavik.eclipse.texteditor.rcp.Activator;
import com.privavik.eclipse.texteditor.rcp.Messages;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.IFileSystem;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.internal.editors.text.EditorsPlugin;

public class NewAction extends Action implements IWorkbenchAction {
	/**
	 * Shared by all instances and only ever incremented, so numbers keep rising for the life of
	 * the class: the first new file gets 1, the second 2.
	 */
	static int untitledCount = 0;
	
	public NewAction() {
		super.setText(Messages.NewAction_title_untitled_text_file);
		super.setToolTipText(Messages.NewAction_tooltip_new);
		
		super.setId(NewAction.class.getName());
		super.setImageDescriptor(Activator
				.getImageDescriptor("icons/new_untitled_text_file.gif"));
	}

	public void dispose() {
		// NOOP
	}

	public void run() {
		IFileStore fileStore = queryFileStore();
		IEditorInput input = createEditorInput(fileStore);
		final String editorId = "cbg.editor.ColoringEditor";
		
		IWorkbenchPage activePage = PlatformUtil.getActivePage();
		try {
			activePage.openEditor(input, editorId);
		} catch (PartInitException e) {
			// A failed open is only logged; run then returns normally.
			EditorsPlugin.log(e);
		}
	}

	private IFileStore queryFileStore() {
		IPath path = EditorsPlugin.getDefault().getStateLocation()
				.append("/_" + new Object().hashCode());
		IFileSystem localStore = EFS.getLocalFileSystem();
		return localStore.getStore(path);
	}

	private IEditorInput createEditorInput(IFileStore fileStore) {
		untitledCount++;
		return new FileStoreEditorInput(fileStore) {
			// Keeps the number it was made with, so a later new file leaves the names shown by
			// earlier inputs as they are.
			private final int number = untitledCount;

			public String getName() {
				return Messages.NewAction_title_prefix_untitled
						+ number;

			}
		};
	}
}

/*
 * Checks command-line opening in the running program. The first start must show its first file in
 * the coloring editor. A second start of the launcher must hand its file to this instance and then
 * end with exit code 0.
 */
package com.privavik.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LaunchHelperTest {

	/** The text of the coloring editor that shows the file, or null. */
	private static String textShownOf(File file) {
		for (IEditorReference ref : PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage()
				.getEditorReferences()) {
			// getEditor(true) restores an editor that so far exists only as a reference, so its
			// input can be compared.
			if (ref.getId().equals("cbg.editor.ColoringEditor") && ref.getEditor(true) instanceof ITextEditor editor
					&& editor.getEditorInput() instanceof FileStoreEditorInput input
					&& input.getURI().equals(file.getAbsoluteFile().toURI()))
				return editor.getDocumentProvider().getDocument(input).get();
		}
		return null;
	}

	@Test
	void opensTheFilesOfTheCommandLineInTheColoringEditor() throws Exception {
		// Needs the program to have been started with at least one file argument.
		File file = new File(LaunchHelper.getInstance().getStartupFiles()[0]);
		assertEquals(Files.readString(file.toPath()), textShownOf(file));
	}

	@Test
	void aSecondStartHandsItsFilesToTheRunningInstance(@TempDir Path folder) throws Exception {
		File handed = Files.writeString(folder.resolve("handed.txt"), "handed over").toFile();
		// The second start runs in the temporary folder with a relative name, so the receiver gets
		// a path it can resolve.
		Process process = new ProcessBuilder(new File("texteditor").getAbsolutePath(), "handed.txt")
				.directory(folder.toFile()).inheritIO().start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue());

		// The running instance opens the file later, on the UI thread.
		for (long end = System.currentTimeMillis() + 30_000; textShownOf(handed) == null && System.currentTimeMillis() < end;)
			if (!Display.getCurrent().readAndDispatch())
				LockSupport.parkNanos(10_000_000);
		// The wait loop above dispatches UI events itself because the test holds the UI thread,
		// and the posted opening could not run otherwise; it sleeps 10 ms when nothing is queued
		// and gives up after 30 s.
		assertEquals("handed over", textShownOf(handed));
	}
}

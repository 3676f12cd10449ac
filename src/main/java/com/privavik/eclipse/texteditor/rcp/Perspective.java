/*
 * Builds the initial layout: a file explorer placeholder taking 20% of the width left of the
 * editor area, and a Show View shortcut to it.
 */
package com.privavik.eclipse.texteditor.rcp;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.addPlaceholder(FILE_VIEW_ID,
				IPageLayout.LEFT, 0.20f, editorArea);
		layout.addShowViewShortcut(FILE_VIEW_ID);
	}
	
	static public final String FILE_VIEW_ID = "com.aptana.ide.js.ui.views.FileExplorerView";

}

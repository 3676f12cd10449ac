package com.privavik.eclipse.texteditor.rcp;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	/**
	 * Reserves a placeholder for the file explorer view to the left of the editor area, taking 20
	 * percent of the width.
	 */
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.addPlaceholder("com.aptana.ide.js.ui.views.FileExplorerView",
				IPageLayout.LEFT, (float) 0.20, editorArea);
		layout.addShowViewShortcut("com.aptana.ide.js.ui.views.FileExplorerView");
	}
	
	static public final String FILE_VIEW_ID = "com.aptana.ide.js.ui.views.FileExplorerView";

}

/*
 * Workbench advisor that hands each new window to ApplicationWorkbenchWindowAdvisor and names the
 * perspective the first window opens with.
 */
package com.privavik.eclipse.texteditor.rcp;

import com.privavik.eclipse.snap.common.SnapWorkbenchAdvisor;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends SnapWorkbenchAdvisor {
	static private final String PERSPECTIVE_ID = "com.privavik.eclipse.texteditor.rcp.perspective";

    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
            IWorkbenchWindowConfigurer configurer) {
        // Passing this advisor lets the window advisor's base class receive it as its
        // IDEWorkbenchAdvisor.
        return new ApplicationWorkbenchWindowAdvisor(this, configurer);
    }
    
    
	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}



}

/*
 * Action bar setup that reuses the shared base advisor and swaps in its own action for the
 * new-file command, which opens an untitled text file editor.
 */
package com.privavik.eclipse.texteditor.rcp;

import com.privavik.eclipse.snap.common.SnapActionBarAdvisor;
import com.privavik.eclipse.texteditor.rcp.action.NewAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.IActionBarConfigurer;

public class ApplicationActionBarAdvisor extends SnapActionBarAdvisor {
    public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
        super(configurer);
    }

	protected IAction createNewFileAction(IWorkbenchWindow window) {
		return new NewAction();
	}

}

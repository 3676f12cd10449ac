/*
 * Launches the editor: arguments go to the shared launch helper, and if no other instance is
 * running, the inherited run starts the workbench with the advisor created here.
 */
package com.privavik.eclipse.texteditor.rcp;

import com.privavik.launcher.AbstractIDEApplication;
import com.privavik.launcher.LaunchHelper;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.application.WorkbenchAdvisor;

public class Application extends AbstractIDEApplication {
	private ApplicationWorkbenchAdvisor workbenchAdvisor;
	
	public Object run(Object args) throws Exception {
		if (args instanceof String[]) {
			LaunchHelper.getInstance().setLaunchFileCmdLineArgs((String[])args);
		}
		// Returning EXIT_OK here ends this process before any workbench is created.
		if (LaunchHelper.getInstance().checkForRunningInstance()) {
			return EXIT_OK;
		}

		return super.run(args);
	}

	protected WorkbenchAdvisor createWorkbenchAdvisor() {
		workbenchAdvisor = new ApplicationWorkbenchAdvisor();
		return workbenchAdvisor;
	}



	protected String getEditorId(IEditorInput input) {
		return "cbg.editor.ColoringEditor";
	}

}

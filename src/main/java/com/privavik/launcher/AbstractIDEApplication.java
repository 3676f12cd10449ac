package com.privavik.launcher;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;

/**
 * The application that the host starts: a workbench driven by the advisor of the subclass.
 */
public abstract class AbstractIDEApplication implements IApplication {

	public Object start(IApplicationContext context) throws Exception {
		// Files open in the editor that this application names.
		LaunchHelper.getInstance().setApplication(this);
		// APPLICATION_ARGS holds only the arguments that the launcher left unconsumed.
		return run(context.getArguments().get(IApplicationContext.APPLICATION_ARGS));
	}

	public Object run(Object args) throws Exception {
		Display display = PlatformUI.createDisplay();
		try {
			int code = PlatformUI.createAndRunWorkbench(display, createWorkbenchAdvisor());
			// Every code other than restart maps to a normal exit.
			return code == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
		} finally {
			// The display is disposed even when the workbench throws.
			display.dispose();
		}
	}

	public void stop() {
		// Closing has to run on the UI thread, and syncExec waits for it to finish. With no
		// workbench running there is nothing to close.
		if (PlatformUI.isWorkbenchRunning())
			PlatformUI.getWorkbench().getDisplay().syncExec(PlatformUI.getWorkbench()::close);
	}

	protected abstract WorkbenchAdvisor createWorkbenchAdvisor();

	protected abstract String getEditorId(IEditorInput input);
}

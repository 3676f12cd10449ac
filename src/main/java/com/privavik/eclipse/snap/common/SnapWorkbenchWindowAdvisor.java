package com.privavik.eclipse.snap.common;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchWindowAdvisor;

/** The shared window advisor of the snap applications, on the IDE's. */
@SuppressWarnings("restriction")
public class SnapWorkbenchWindowAdvisor extends IDEWorkbenchWindowAdvisor {
	public SnapWorkbenchWindowAdvisor(IDEWorkbenchAdvisor advisor, IWorkbenchWindowConfigurer configurer) {
		super(advisor, configurer);
	}

	/**
	 * Leaves out the IDE's window set-up: its listeners would replace the title that the
	 * application sets with the workspace and editor names.
	 */
	public void preWindowOpen() {
	}

	/** Whether start-up may go on: false once the workbench is closing. */
	protected boolean canContinueSnap() {
		// isClosing turns true as soon as close begins, while the windows still exist.
		return !getWindowConfigurer().getWorkbenchConfigurer().getWorkbench().isClosing();
	}
}

/*
 * Runs as an early-startup hook inside the started program. It collects every class file ending in
 * Test from its own bundle and runs them with the Jupiter engine on the UI thread. Then it reports
 * the result and ends the process, whatever happened.
 */
package com.privavik.eclipse.texteditor.rcp;

import java.io.PrintWriter;
import java.net.URL;
import java.util.Collections;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.engine.JupiterTestEngine;
import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.launcher.Launcher;
import org.junit.platform.launcher.core.LauncherConfig;
import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;
import org.junit.platform.launcher.listeners.SummaryGeneratingListener;
import org.junit.platform.launcher.listeners.TestExecutionSummary;
import org.osgi.framework.FrameworkUtil;

/**
 * Runs this fragment's test classes on the UI thread of the started program, prints
 * "N passed, N failed" and ends the program, with exit code 1 on a failure.
 */
public class TestRunner implements IStartup {

	public void earlyStartup() {
		SummaryGeneratingListener listener = new SummaryGeneratingListener();
		// Starts at 1, so an exception before the summary is read still ends the process as a
		// failure.
		int exitCode = 1;
		try {
			LauncherDiscoveryRequestBuilder request = LauncherDiscoveryRequestBuilder.request();
			// The search is recursive from the bundle root.
			for (URL entry : Collections.list(FrameworkUtil.getBundle(getClass()).findEntries("/", "*Test.class", true))) {
				// Turns an entry path into a class name, for example "/a/b/CTest.class" into
				// "a.b.CTest".
				String name = entry.getPath().substring(1).replace(".class", "").replace('/', '.');
				request.selectors(DiscoverySelectors.selectClass(getClass().getClassLoader(), name));
			}
			Launcher launcher = LauncherFactory.create(LauncherConfig.builder()
					.enableTestEngineAutoRegistration(false).addTestEngines(new JupiterTestEngine()).build());
			// syncExec runs the tests on the UI thread and returns only when they are done, so the
			// summary below is complete.
			PlatformUI.getWorkbench().getDisplay().syncExec(() -> launcher.execute(request.build(), listener));
			TestExecutionSummary summary = listener.getSummary();
			// At most 30 stack trace lines are printed for each failure.
			summary.printFailuresTo(new PrintWriter(System.out), 30);
			System.out.println(summary.getTestsSucceededCount() + " passed, " + summary.getTotalFailureCount() + " failed");
			exitCode = summary.getTotalFailureCount() == 0 ? 0 : 1;
		} finally {
			System.out.flush();
			// Halt skips shutdown hooks and the workbench's own shutdown, so output is flushed
			// first.
			Runtime.getRuntime().halt(exitCode);
		}
	}
}

/*
 * Gives static access to the running workbench and to the active page of its active window.
 */
package com.privavik.eclipse.core.util;

import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class PlatformUtil {
	public static IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}

	public static IWorkbenchPage getActivePage() {
		return getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}
}

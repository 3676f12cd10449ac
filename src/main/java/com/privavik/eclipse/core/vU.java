/*
 * Stand-in for the licence check, whose logic is not part of this project: it never finds a valid
 * licence, and no key or setting passes it.
 */
package com.privavik.eclipse.core;

import org.eclipse.jface.dialogs.MessageDialog;

public class vU {
	/** True: no valid licence was found. */
	public static boolean E__11232323lkjasdf() {
		// Always true, so every caller takes the no-licence path.
		return true;
	}

	/** Tells the user that no valid licence was found, whatever the flag. */
	public static void A__111164asdfae2342fa(boolean flag) {
		// The flag is ignored, and the null parent gives the dialog no owner window.
		MessageDialog.openError(null, "Licence", "No valid licence was found.");
	}
}

/*
 * Holds the localized UI strings; the static initializer fills each public field from the messages
 * bundle by matching field names to keys, so renaming a field means renaming its key.
 */
package com.privavik.eclipse.texteditor.rcp;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.privavik.eclipse.texteditor.rcp.messages";

	public static String ApplicationWorkbenchWindowAdvisor_title_me_text_editor;
	public static String NewAction_title_prefix_untitled;
	public static String NewAction_title_untitled_text_file;
	public static String NewAction_tooltip_new;

	private Messages() {
		// Do not instantiate
	}

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}

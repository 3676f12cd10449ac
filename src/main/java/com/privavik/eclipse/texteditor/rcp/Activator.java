package com.privavik.eclipse.texteditor.rcp;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Activator extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "com.privavik.eclipse.texteditor.rcp";

	/** The image at the given path in this plug-in. */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Returns null when the plug-in has no file at the path, which is relative to the plug-in
		// root.
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}

/*
 * Keeps one running instance per port and opens command-line files in it. The singleton holds the
 * application, which start sets, and the paths passed to setLaunchFileCmdLineArgs, which must be
 * set before checkForRunningInstance or openStartupFiles is called. checkForRunningInstance either
 * binds a loopback port and starts a listener thread, or hands this start's files to the instance
 * already bound there. Files given at start or received from later starts become local-file editor
 * inputs, each opened in the editor the application names for it, and a failure is logged per
 * file.
 */
package com.privavik.launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;

/**
 * Keeps and opens the files of the command line. The first instance listens on a loopback port; a
 * later start sends its files there, an absolute path a line.
 */
@SuppressWarnings("restriction")
public class LaunchHelper {
	private static final LaunchHelper INSTANCE = new LaunchHelper();
	private AbstractIDEApplication application;
	private String[] startupFiles;

	public static LaunchHelper getInstance() {
		return INSTANCE;
	}

	void setApplication(AbstractIDEApplication application) {
		this.application = application;
	}

	public void setLaunchFileCmdLineArgs(String[] args) {
		startupFiles = args;
	}

	public String[] getStartupFiles() {
		return startupFiles;
	}

	public void openStartupFiles(IWorkbenchWindow window) {
		openFiles(window, startupFiles);
	}

	private void openFiles(IWorkbenchWindow window, String[] files) {
		for (String file : files) {
			IEditorInput input = new FileStoreEditorInput(
					EFS.getLocalFileSystem().fromLocalFile(new File(file).getAbsoluteFile()));
			try {
				window.getActivePage().openEditor(input, application.getEditorId(input));
			} catch (PartInitException e) {
				IDEWorkbenchPlugin.log("Could not open " + file, e);
			}
		}
	}

	public boolean checkForRunningInstance() {
		// Both instances must use the same port: the system property com.privavik.launcher.port,
		// or 47911 by default.
		int port = Integer.getInteger("com.privavik.launcher.port", 47911);
		InetAddress loopback = InetAddress.getLoopbackAddress();
		try {
			// Up to 50 connections may wait to be accepted.
			ServerSocket server = new ServerSocket(port, 50, loopback);
			Thread listener = new Thread(() -> listen(server));
			listener.setDaemon(true);
			listener.start();
			// False means that this is the first instance and start-up goes on.
			return false;
		} catch (IOException e) {
			// The port is taken: another instance listens there.
		}
		try (Socket socket = new Socket(loopback, port);
				PrintWriter out = new PrintWriter(socket.getOutputStream())) {
			for (String file : startupFiles)
				out.println(new File(file).getAbsolutePath());
			return true;
		} catch (IOException e) {
			// The port is taken but nothing accepts, so this start goes on as if it were alone.
			return false;
		}
	}

	private void listen(ServerSocket server) {
		while (true) {
			try (Socket socket = server.accept()) {
				// Reads lines until the sender closes its side.
				String[] files = new BufferedReader(new InputStreamReader(socket.getInputStream())).lines()
						.toArray(String[]::new);
				// The listener thread may not touch widgets, so the opening is posted to the UI
				// thread and goes to the first window.
				PlatformUI.getWorkbench().getDisplay().asyncExec(
						() -> openFiles(PlatformUI.getWorkbench().getWorkbenchWindows()[0], files));
			} catch (IOException e) {
				IDEWorkbenchPlugin.log("Lost the files of a later start", e);
			}
		}
	}
}

/*
 * Builds the shared menus and the file tool bar of a workbench window. The workbench calls
 * makeActions first, which creates the four actions, keeps them in fields and registers them.
 * fillMenuBar and fillCoolBar then place those same objects, so both rely on makeActions having
 * run. A subclass can supply its own New action by overriding createNewFileAction.
 */
package com.privavik.eclipse.snap.common;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/** The shared action bar: File (New, Save, Exit), Window (Preferences), a tool bar (New, Save). */
public class SnapActionBarAdvisor extends ActionBarAdvisor {
	private IAction newAction;
	private IAction saveAction;
	private IAction exitAction;
	private IAction preferencesAction;

	public SnapActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	protected void makeActions(IWorkbenchWindow window) {
		newAction = createNewFileAction(window);
		// Registering lets the advisor dispose the action with the window and hook up its key
		// binding.
		register(newAction);
		saveAction = ActionFactory.SAVE.create(window);
		register(saveAction);
		exitAction = ActionFactory.QUIT.create(window);
		register(exitAction);
		preferencesAction = ActionFactory.PREFERENCES.create(window);
		register(preferencesAction);
	}

	/** By default the workbench's own New action. */
	protected IAction createNewFileAction(IWorkbenchWindow window) {
		return ActionFactory.NEW.create(window);
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		// The M_FILE id makes this menu reachable by path, so items can be found as "file/<action
		// id>".
		MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
		fileMenu.add(newAction);
		fileMenu.add(saveAction);
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);
		menuBar.add(fileMenu);
		MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
		windowMenu.add(preferencesAction);
		menuBar.add(windowMenu);
	}

	protected void fillCoolBar(ICoolBarManager coolBar) {
		// The tool bar takes the cool bar's style, so that its items match the rest of the cool
		// bar.
		IToolBarManager toolBar = new ToolBarManager(coolBar.getStyle());
		toolBar.add(newAction);
		toolBar.add(saveAction);
		// The TOOLBAR_FILE id names this contribution, so other contributions can find the file
		// tool bar.
		coolBar.add(new ToolBarContributionItem(toolBar, IWorkbenchActionConstants.TOOLBAR_FILE));
	}
}

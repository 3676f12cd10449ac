/*
 * Checks, inside the running text-editor program, the window title and perspective that the
 * advisors set, and which action sets and preference pages are registered.
 */
package com.privavik.eclipse.texteditor.rcp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.registry.IActionSetDescriptor;
import org.junit.jupiter.api.Test;

@SuppressWarnings("restriction")
class ApplicationTest {

	@Test
	void startsTheWindowThatTheAdvisorsSetUp() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		assertEquals(Messages.ApplicationWorkbenchWindowAdvisor_title_me_text_editor, window.getShell().getText());
		assertEquals("com.privavik.eclipse.texteditor.rcp.perspective", window.getActivePage().getPerspective().getId());

		List<String> sets = Arrays.stream(WorkbenchPlugin.getDefault().getActionSetRegistry().getActionSets())
				.map(IActionSetDescriptor::getId).toList();
		PreferenceManager pages = WorkbenchPlugin.getDefault().getPreferenceManager();
		// Preference node ids form a path: the Workbench page id, a slash, then the child page id.
		String page = "org.eclipse.ui.preferencePages.Workbench/org.eclipse.ui.preferencePages.";
		// Read pairwise with the list: the working-set and annotation-navigation action sets are
		// absent and text navigation is present; the Workspace and Perspectives pages are absent
		// and the Editors page is present.
		assertEquals(List.of(false, false, true, false, false, true), List.of(
				sets.contains("org.eclipse.ui.WorkingSetActionSet"),
				sets.contains("org.eclipse.ui.edit.text.actionSet.annotationNavigation"),
				sets.contains("org.eclipse.ui.edit.text.actionSet.navigation"),
				pages.find(page + "Workspace") != null, pages.find(page + "Perspectives") != null,
				pages.find(page + "Editors") != null));
	}
}

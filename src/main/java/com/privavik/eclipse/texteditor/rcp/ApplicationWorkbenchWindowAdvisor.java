/*
 * Configures each editor window with ApplicationActionBarAdvisor supplying its action bars. Before
 * the window opens, preWindowOpen sets size, bars and title, then strips action sets, preference
 * pages and activities from workbench-wide registries. After creation, postWindowCreate opens the
 * startup files through the launch helper, or, when there are none, chooses between a new untitled
 * file and a vU call.
 */
package com.privavik.eclipse.texteditor.rcp;

import com.privavik.eclipse.core.util.PlatformUtil;
import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.snap.common.SnapWorkbenchWindowAdvisor;
import com.privavik.eclipse.texteditor.rcp.action.NewAction;
import com.privavik.launcher.LaunchHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.activities.IMutableActivityManager;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;
import org.eclipse.ui.internal.registry.ActionSetRegistry;
import org.eclipse.ui.internal.registry.IActionSetDescriptor;

public class ApplicationWorkbenchWindowAdvisor extends SnapWorkbenchWindowAdvisor {
	public ApplicationWorkbenchWindowAdvisor( IDEWorkbenchAdvisor advisor, IWorkbenchWindowConfigurer configurer) {
    	super(advisor, configurer);
    }
	

    public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
        return new ApplicationActionBarAdvisor(configurer);
    }
    
    public void preWindowOpen() {
        super.preWindowOpen();
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
        configurer.setInitialSize(new Point(1024, 768));
        configurer.setShowCoolBar(true);
        configurer.setShowStatusLine(true);
        configurer.setShowProgressIndicator(true);
        configurer.setTitle(Messages.ApplicationWorkbenchWindowAdvisor_title_me_text_editor);
        removeActions();
        removePreferences();
        removeActivities();
    }

    public void postWindowCreate() {
        super.postWindowCreate();
        // When the base class's canContinueSnap check fails, no startup files or new file are
        // opened.
        if (!canContinueSnap())
            return;
        String[] args = LaunchHelper.getInstance().getStartupFiles();
        // A null or empty list means there are no startup files, so the vU check below decides
        // what happens.
        if (args == null || args.length == 0) {
            // When the check returns false a new untitled editor opens; otherwise only the vU call
            // with true runs.
            if (!vU.E__11232323lkjasdf()) {
                new NewAction().run();
            } else {
            	vU.A__111164asdfae2342fa(true);
            }
        } else {
            LaunchHelper.getInstance().openStartupFiles(
                    getWindowConfigurer().getWindow());
        }
    }


	/**
	 * Walks every registered action set and drops the two whose ids match, the working set and
	 * annotation navigation sets, by removing the extension that declared each one. Internal
	 * workbench registry classes are used, hence the suppressed restriction warnings.
	 */
	@SuppressWarnings({"restriction", "deprecation"})
	private void removeActions() {
		ActionSetRegistry actionSetRegistry = WorkbenchPlugin.getDefault().getActionSetRegistry();
		
		IActionSetDescriptor[] sets = actionSetRegistry.getActionSets();
		String workingSetActionSetId = "org.eclipse.ui.WorkingSetActionSet";
		String annotationNavActionSetId = "org.eclipse.ui.edit.text.actionSet.annotationNavigation";
		for (int i = 0; i < sets.length; i++) {
			System.out.println(sets[i].getId());
			if (sets[i].getId().equals(workingSetActionSetId) || sets[i].getId().equals(annotationNavActionSetId)) {
				// Removal takes the declaring extension plus the descriptor to drop from it.
				actionSetRegistry.removeExtension(sets[i].getConfigurationElement().getDeclaringExtension(),
					new Object[] { sets[i] });
			}
		}

	}

	/**
	 * Reads the enabled ids from a working copy of the activity manager, subtracts the three
	 * listed ids and applies the rest as the enabled set. For example, enabled {a,
	 * org.eclipse.team} becomes {a}; listed ids that were not enabled are simply ignored.
	 */
	@SuppressWarnings({"restriction","deprecation"})
	private void removeActivities() {
		String[] disabledActivities = new String[] {
				"com.privavik.eclipse.texteditor.rcp.disabledActivities",
				"org.eclipse.team", "org.eclipse.team.cvs"};
		
		Set toDisable = new HashSet(Arrays.asList(disabledActivities));
		
		IMutableActivityManager activityManager =
			PlatformUtil.getWorkbench().getActivitySupport().createWorkingCopy();
		Set toEnable = new HashSet(activityManager.getEnabledActivityIds());
		toEnable.removeAll(toDisable);
		PlatformUtil.getWorkbench().getActivitySupport().setEnabledActivityIds(toEnable);
	}

	/**
	 * Deletes the listed pages from the workbench preference manager, so the preferences dialog no
	 * longer shows them. Nested pages use slash-separated paths starting from their parent page
	 * id.
	 */
	@SuppressWarnings({"restriction","deprecation"})
	private void removePreferences() {
		PreferenceManager pm = WorkbenchPlugin.getDefault().getPreferenceManager();
		pm.remove("com.privavik.eclipse.viper.preferencepage.appserver");
		pm.remove("com.privavik.eclipse.viper.preferencepage.internettools");
		pm.remove("org.eclipse.ui.preferencePages.Workbench/org.eclipse.compare.internal.ComparePreferencePage");
		pm.remove("org.eclipse.ui.preferencePages.Workbench/org.eclipse.search.preferences.SearchPreferencePage");
		pm.remove("org.eclipse.ui.preferencePages.Workbench/org.eclipse.ui.preferencePages.Views/org.eclipse.ui.preferencePages.Decorators");
		pm.remove("org.eclipse.ui.preferencePages.Workbench/org.eclipse.ui.preferencePages.Workspace");
		pm.remove("org.eclipse.ui.preferencePages.Workbench/org.eclipse.ui.preferencePages.Perspectives");
		 
	}

}

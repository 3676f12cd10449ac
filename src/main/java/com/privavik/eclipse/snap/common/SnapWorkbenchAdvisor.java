package com.privavik.eclipse.snap.common;

import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;

/** The shared workbench advisor of the snap applications: the IDE's. */
@SuppressWarnings("restriction")
public class SnapWorkbenchAdvisor extends IDEWorkbenchAdvisor {
}

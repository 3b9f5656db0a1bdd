/*
 * create reads AlertDialogManager.instance on every call and casts its value to DialogManager; it
 * builds nothing itself.
 */
package ui;

import app.dialog.AlertDialogManager;

import dialog.DialogManager;

/**
 * Provides the screens' dialog manager: the one shared instance.
 */
public final class FragmentTools {
    public static DialogManager create() {
        return (DialogManager) AlertDialogManager.instance.getValue();
    }
}

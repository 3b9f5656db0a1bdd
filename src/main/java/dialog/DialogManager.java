/*
 * Implementations build a DialogFragment from a title, message, cancel flag and two label-action
 * pairs. dismissDialog takes no argument, so the implementation must keep track of the dialog it
 * dismisses.
 */
package dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the app's message dialogs; each button is a label and what a tap on it runs.
 */
public interface DialogManager {
    DialogFragment createDialog(String title, String message, boolean cancelable, Pair<String, ? extends Function0<Unit>> positiveAction, Pair<String, ? extends Function0<Unit>> negativeAction);

    void dismissDialog();
}

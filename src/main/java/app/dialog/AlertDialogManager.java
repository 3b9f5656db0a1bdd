/*
 * Keeps one message dialog at a time. createDialog dismisses and forgets any previous dialog,
 * builds a new MessageDialogFragment from the title, message and button pairs, and stores it in
 * currentDialog. dismissDialog closes whatever is stored. Each button pair is wrapped in
 * PositiveButtonAction or NegativeButtonAction so the fragment receives the pair's function as a
 * no-argument action. AlertDialogManagerFactory creates a shared instance lazily.
 */
package app.dialog;

import app.ui.click.MessageDialogFragment;
import app.ui.click.NoOpAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import dialog.DialogManager;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import kotlin.jvm.internal.Lambda;

public final class AlertDialogManager implements DialogManager {
    public MessageDialogFragment currentDialog;

    @Override
    public final MessageDialogFragment createDialog(String title, String message, boolean cancelable, Pair<String, ? extends Function0<Unit>> positiveAction, Pair<String, ? extends Function0<Unit>> negativeAction) {
        if (currentDialog != null) currentDialog.dismiss();
        currentDialog = null;

        // Without a negative pair, the negative button is hidden, its text stays an empty string
        // and onDismiss is NoOpAction.
        boolean hideNegative = true;
        String negativeText = "";
        Function0<Unit> onDismiss = NoOpAction.INSTANCE;

        if (negativeAction != null) {
            hideNegative = false;
            negativeText = negativeAction.getFirst();
            onDismiss = new NegativeButtonAction(negativeAction);
        }

        // positiveAction is required here, because getFirst is called on it without a null check.
        String positiveText = positiveAction.getFirst();
        PositiveButtonAction onConfirm = new PositiveButtonAction(positiveAction);
        // The fragment is only configured and remembered here, not shown.
        MessageDialogFragment temp = new MessageDialogFragment();
        temp.setCancelable(cancelable);
        temp.title = title;
        temp.message = message;
        temp.hideNegative = hideNegative;
        temp.positiveText = positiveText;
        temp.onConfirm = onConfirm;
        temp.negativeText = negativeText;
        temp.onDismiss = onDismiss;
        currentDialog = temp;
        return temp;
    }

    @Override
    public final void dismissDialog() {
        try {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            // If dismiss throws, this assignment is skipped, so currentDialog keeps the old
            // fragment and the exception is only logged.
            currentDialog = null;
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The factory builds the manager on the first access, and every later read returns that same
     * manager.
     */
    public static final Lazy instance = LazyKt.lazy(AlertDialogManagerFactory.INSTANCE);

    public static final class AlertDialogManagerFactory extends Lambda implements Function0 {
        public static final AlertDialogManagerFactory INSTANCE = new AlertDialogManagerFactory();

        public AlertDialogManagerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AlertDialogManager();
        }
    }
}

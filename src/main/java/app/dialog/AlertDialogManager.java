package app.dialog;

import androidx.lifecycle.h_2;

import app.ui.click.MessageDialogFragment;
import app.ui.click.NoOpAction;

import core.DialogAction;
import core.EmptyResult;
import core.Lazy;

import dialogs.DialogManager;

import functions.Function0;

import logging.Logger;

import util.Lambda;

/**
 * Tracks at most one dialog; creating a new one dismisses the previous.
 */
public final class AlertDialogManager implements DialogManager {
    public MessageDialogFragment currentDialog;

    @Override
    public final MessageDialogFragment createDialog(String title, String message, boolean cancelable, DialogAction positiveAction, DialogAction negativeAction) {
        if (currentDialog != null) currentDialog.dismiss();
        currentDialog = null;

        // With no negative action, the negative button is hidden and its click is a no-op.
        boolean hideNegative = true;
        String negativeText = "";
        Function0<EmptyResult> onDismiss = NoOpAction.INSTANCE;

        if (negativeAction != null) {
            hideNegative = false;
            negativeText = (String) negativeAction.first;
            onDismiss = new NegativeButtonAction(negativeAction);
        }

        // positiveAction is required; null throws here.
        String positiveText = (String) positiveAction.first;
        PositiveButtonAction onConfirm = new PositiveButtonAction(positiveAction);
        MessageDialogFragment temp = new MessageDialogFragment();
        temp.setCancelable(cancelable);
        temp.title = title;
        temp.message = message;
        temp.hideNegative = hideNegative;
        temp.positiveText = positiveText;
        temp.onPositive = onConfirm;
        temp.negativeText = negativeText;
        temp.onNegative = onDismiss;
        currentDialog = temp;
        return temp;
    }

    @Override
    public final void dismissDialog() {
        // dismiss can throw if the fragment state is already saved, so errors are logged instead
        // of crashing.
        try {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        } catch (Exception e) {
            Logger.instance.error(e);
        }
    }

    /**
     * The shared manager is created lazily on first access.
     */
    public static final Lazy instance = h_2.f(AlertDialogManagerFactory.INSTANCE);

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

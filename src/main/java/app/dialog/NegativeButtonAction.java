package app.dialog;

import core.DialogAction;
import core.EmptyResult;

import functions.Function0;

import util.Lambda;

/**
 * Runs the callback paired with the negative label.
 */
public final class NegativeButtonAction extends Lambda implements Function0 {
    public final DialogAction<String, Function0<EmptyResult>> action;

    public NegativeButtonAction(final DialogAction<String, ? extends Function0<EmptyResult>> action) {
        super(0);
        this.action = (DialogAction<String, Function0<EmptyResult>>) action;
    }

    @Override
    public final Object invoke() {
        action.second.invoke();
        return EmptyResult.INSTANCE;
    }
}

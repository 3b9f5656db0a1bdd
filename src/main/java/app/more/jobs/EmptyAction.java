package app.more.jobs;

import functions.Function0;

import lang.EmptyResult;

import runtime.Lambda;

/**
 * No-op action, used for the Cancel button of the logout dialog.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.instance;
    }
}

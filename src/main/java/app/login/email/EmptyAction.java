package app.login.email;

import functions.Function0;

import lang.EmptyResult;

import runtime.Lambda;

/**
 * Zero-argument callback that does nothing.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return EmptyResult.INSTANCE;
    }
}

package app.login.email;

import functions.Function0;

import lang.EmptyResult;

import runtime.Lambda;

/**
 * Zero-argument callback that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return EmptyResult.INSTANCE;
    }
}

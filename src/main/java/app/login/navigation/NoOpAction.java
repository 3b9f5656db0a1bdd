package app.login.navigation;

import functions.Function0;

import runtime.Lambda;

import units.EmptyResult;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}

package app.login.ui;

import ch.Function0;

import dh.Lambda;

import rg.EmptyResult;

/**
 * Stateless callback with nothing to do; use the shared INSTANCE.
 */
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

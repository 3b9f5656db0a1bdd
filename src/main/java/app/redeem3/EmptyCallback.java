package app.redeem3;

import core.EmptyResult;

import functions.Function0;

import runtime.Lambda;

/**
 * Callback that does nothing.
 */
public final class EmptyCallback extends Lambda implements Function0 {
    /**
     * Stateless singleton; use INSTANCE rather than creating new copies.
     */
    public static final EmptyCallback INSTANCE;

    static {
        EmptyCallback emptyCallback = new EmptyCallback();
        INSTANCE = emptyCallback;
    }

    public EmptyCallback() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}

package app.more.jobs;

import functions.Function0;

import lang.EmptyResult;

import runtime.Lambda;

/**
 * No-op action that returns the empty result.
 */
public final class EmptyActionSecond extends Lambda implements Function0 {
    public static final EmptyActionSecond INSTANCE = new EmptyActionSecond();

    public EmptyActionSecond() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.instance;
    }
}

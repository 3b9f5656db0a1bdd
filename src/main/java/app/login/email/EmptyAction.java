/*
 * Shared zero-argument callback that does nothing and returns Unit, for callers that need a
 * Function0 without an action.
 */
package app.login.email;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

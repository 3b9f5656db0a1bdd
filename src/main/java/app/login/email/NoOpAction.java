/*
 * Zero-argument callback that does nothing and returns Unit, the same behaviour as EmptyAction.
 */
package app.login.email;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * It is stateless, so this one instance can be passed wherever such a callback is needed.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package verifymobile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OkAction extends Lambda implements Function0 {
    public static final OkAction INSTANCE = new OkAction();

    public OkAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

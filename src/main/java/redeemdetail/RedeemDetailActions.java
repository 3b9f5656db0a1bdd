/*
 * A no-argument Kotlin function object whose invoke does nothing but return Unit. DISMISS is one
 * shared instance, since the action keeps no state.
 */
package redeemdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action of the redeem detail screen that only closes the dialog.
 */
public final class RedeemDetailActions extends Lambda implements Function0 {
    public static final RedeemDetailActions DISMISS = new RedeemDetailActions();

    public RedeemDetailActions() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Zero-arity Kotlin function returning Unit. Its shared INSTANCE is MessageDialogFragment's
 * starting onConfirm, so confirming runs nothing extra until replaced.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op default for {@link MessageDialogFragment#onConfirm}.
 */
public final class ConfirmAction extends Lambda implements Function0 {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    public ConfirmAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

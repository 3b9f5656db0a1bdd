/*
 * Zero-arity Kotlin function returning Unit. Its shared INSTANCE is MessageDialogFragment's
 * starting onDismiss, so the negative button only closes the dialog until replaced.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op default for {@link MessageDialogFragment#onDismiss}.
 */
public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

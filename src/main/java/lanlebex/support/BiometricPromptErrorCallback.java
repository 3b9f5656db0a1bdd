/*
 * A zero-argument callback that shows an error dialog on the held LanleBexFragment. The dialog
 * uses the bio-tampered title and message strings and a single OK action whose handler is
 * NoOpUnitCallback, then the callback returns Unit.
 */
package lanlebex.support;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.ui.base.BaseDialogFragment;

public final class BiometricPromptErrorCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LanleBexFragment fragment;

    public BiometricPromptErrorCallback(LanleBexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {


        String title = fragment.getString(my.com.bririvik.app.R.string.title_bio_tampered);
        String message = fragment.getString(my.com.bririvik.app.R.string.message_bio_tampered);

        String action = fragment.getString(my.com.bririvik.app.R.string.action_ok);
        // Showing the dialog through the child fragment manager ties it to this fragment rather
        // than to the hosting activity.
        BaseDialogFragment.showDialog(fragment, title, message, new Pair<>(action, NoOpUnitCallback.INSTANCE))
                .show(fragment.getChildFragmentManager(), "ErrorDialog");

        return Unit.INSTANCE;
    }
}

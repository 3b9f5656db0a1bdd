/*
 * Callback that shows an error dialog, built from the tampered-biometric string resources, on the
 * given fragment. BiometricClickListener runs it when building the cipher or starting the prompt
 * throws.
 */
package app.signup;

import app.ui.base.BaseDialogFragment;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import my.com.bririvik.app.R;

public final class TamperedBiometricDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final SignUpChoiceFragment fragment;

    public TamperedBiometricDialogAction(SignUpChoiceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SignUpChoiceFragment fragment = this.fragment;
        String title = fragment.getString(R.string.title_bio_tampered);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_bio_tampered)");
        String message = fragment.getString(R.string.message_bio_tampered);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_bio_tampered)");
        String actionText = fragment.getString(R.string.action_ok);
        Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.action_ok)");
        // The single OK button pairs its label with DismissAction, so tapping it runs no app
        // logic.
        Pair<String, Function0<Unit>> okAction = new Pair<>(actionText, DismissAction.INSTANCE);
        // Shown through the child fragment manager under the tag "ErrorDialog", which ties the
        // dialog to this fragment's lifecycle.
        BaseDialogFragment.showDialog(fragment, title, message, okAction, null, 44)
                .show(fragment.getChildFragmentManager(), "ErrorDialog");
        return Unit.INSTANCE;
    }
}

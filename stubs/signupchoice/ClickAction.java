// Stand-in under the made-up name SignUpChoiceFragment uses for its click listener: hands on to
// app.signup.BiometricClickListener (0: sign in with email, 1: sign in with biometrics).
package signupchoice;

import android.view.View;

import app.signup.BiometricClickListener;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

public final class ClickAction implements View.OnClickListener {
    private final BiometricClickListener listener;

    public ClickAction(SignUpChoiceFragment fragment, int index) {
        this.listener = new BiometricClickListener(fragment, index);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

// Stand-in under the made-up name SignUpChoiceFragment uses for its click listener: hands on to
// app.signup.ContinueClickListener (0: sign in with IC, 1: continue as a guest).
package signupchoice;

import android.view.View;

import app.signup.ContinueClickListener;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

public final class ClickHandler implements View.OnClickListener {
    private final ContinueClickListener listener;

    public ClickHandler(SignUpChoiceFragment fragment, int index) {
        this.listener = new ContinueClickListener(fragment, index);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

// Stand-in under the made-up name SignUpChoiceFragment uses for its click listener: hands on to
// app.signup.NavigationClickListener (0: sign in with the card number, 1: live chat).
package signupchoice;

import android.view.View;

import app.signup.NavigationClickListener;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

public final class ClickCallback implements View.OnClickListener {
    private final NavigationClickListener listener;

    public ClickCallback(SignUpChoiceFragment fragment, int index) {
        this.listener = new NavigationClickListener(fragment, index);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

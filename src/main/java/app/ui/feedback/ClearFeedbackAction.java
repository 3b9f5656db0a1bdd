/*
 * A zero-argument Kotlin callback that, when invoked, pops the navigation back stack of the
 * feedback fragment it was built with and returns Unit.
 */
package app.ui.feedback;

import com.bririvik.android.feature.more.feedback.FeedbackFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFeedbackAction extends Lambda implements Function0 {
    public final FeedbackFragment fragment;

    public ClearFeedbackAction(FeedbackFragment feedbackFragment) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke() {
        // Navigates back from the feedback screen
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Injection hook that the Hilt component of a feedback fragment is cast to, so that the fragment
 * receives its dependencies.
 */
package app.ui.feedback;

import com.bririvik.android.feature.more.feedback.FeedbackFragment;

public interface FeedbackInjector {
    void injectFeedback(FeedbackFragment feedbackFragment);
}

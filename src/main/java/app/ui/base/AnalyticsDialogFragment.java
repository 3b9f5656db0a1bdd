package app.ui.base;

import android.util.Log;

import androidx.fragment.app.n_2;

import analytics.Analytics;

import dialog.DialogManager;

/** Custom [DialogFragment] to encapsulate [Analytics] logic **/
public abstract class AnalyticsDialogFragment extends n_2 {
    public Analytics analytics;

    public DialogManager dialogManager;

    public AnalyticsDialogFragment() {}

    public AnalyticsDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract String screenName();

    public abstract String screenTag();

    /**
     * The screen is reported on every resume, so coming back to this dialog reports it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!lj.k_2.N0(screenName()) && !lj.k_2.N0(screenTag())) {
            analytics.screen(screenTag(), screenName());
        }
    }

    /**
     * A failure to hide the dialog, including a null dialogManager, is only logged, so
     * super.onDestroy() always runs.
     */
    @Override
    public void onDestroy() {
        try {
            dialogManager.hideDialog();
        } catch (Exception e) {
            // TODO handle exception
            Log.e(screenName(), "Error hidingDialog", e);
        }

        super.onDestroy();
    }
}

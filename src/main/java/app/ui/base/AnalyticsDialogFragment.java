package app.ui.base;

import android.util.Log;

import kotlin.text.StringsKt;

import androidx.fragment.app.DialogFragment;

import app.callbacks2.ValueCallback2;

import dialog.DialogManager;

/** Custom [DialogFragment] to encapsulate [Analytics] logic **/
public abstract class AnalyticsDialogFragment extends DialogFragment {
    public ValueCallback2 contextHolder;

    public DialogManager tools;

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
        if (!StringsKt.isBlank(screenName()) && !StringsKt.isBlank(screenTag())) {
            contextHolder.screen(screenTag(), screenName());
        }
    }

    /**
     * A failure to hide the dialog, including a null tools, is only logged, so
     * super.onDestroy() always runs.
     */
    @Override
    public void onDestroy() {
        try {
            tools.dismissDialog();
        } catch (Exception e) {
            // TODO handle exception
            Log.e(screenName(), "Error hidingDialog", e);
        }

        super.onDestroy();
    }
}

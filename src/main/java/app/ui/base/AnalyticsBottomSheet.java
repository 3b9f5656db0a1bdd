package app.ui.base;

import android.content.Context;

import analytics.Analytics;

/** Custom [BottomSheetDialogFragment] to encapsulate [Analytics] logic **/
public abstract class AnalyticsBottomSheet extends com.google.android.material.bottomsheet.c_2 {
    public Analytics analytics;

    public abstract String screenName();

    public abstract String screenTag();

    /**
     * Reports the screen on every attach, only when both screenName() and screenTag() pass the
     * check; analytics must be set by then.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!lj.k_2.N0(screenName()) && !lj.k_2.N0(screenTag())) {
            analytics.screen(screenTag(), screenName());
        }
    }
}

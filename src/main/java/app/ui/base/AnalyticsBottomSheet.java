package app.ui.base;

import android.content.Context;

import kotlin.text.StringsKt;

import app.callbacks2.ValueCallback2;

/** Custom [BottomSheetDialogFragment] to encapsulate [Analytics] logic **/
public abstract class AnalyticsBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public ValueCallback2 contextHolder;

    public abstract String screenName();

    public abstract String screenTag();

    /**
     * Reports the screen on every attach, only when both screenName() and screenTag() pass the
     * check; contextHolder must be set by then.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!StringsKt.isBlank(screenName()) && !StringsKt.isBlank(screenTag())) {
            contextHolder.screen(screenTag(), screenName());
        }
    }
}

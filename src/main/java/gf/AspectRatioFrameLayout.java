/*
 * FrameLayout whose height follows its width when the height is wrap-content; otherwise it
 * measures as usual.
 */
package gf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    // A wrap-content height is derived from the width at 16:9
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -2 is WRAP_CONTENT and 1073741824 is MeasureSpec.EXACTLY. A width of 1080 gives an exact
        // height of 1080*9/16 = 607 after integer division, while a fixed or match-parent height
        // is measured normally.
        if (getLayoutParams().height == -2) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * 9) / 16, 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }
}

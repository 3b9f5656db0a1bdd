/*
 * Feeds the onboarding ViewPager one full-page ImageView for each drawable resource id. The image
 * is set at once when the page is made. The view itself is the pager's key object, matched by
 * identity and removed by casting it back to a View.
 */
package app.ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the onboarding pager, one drawable a page.
 */
public final class OnboardingPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Resource ids; the pager only sees a change to this list after notifyDataSetChanged.
     */
    public final List<Integer> drawables;

    public OnboardingPagerAdapter(Context context, List<Integer> drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public final int getCount() {
        return drawables.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Shows the whole drawable scaled to fit, leaving bands where the aspect ratios differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Decodes on the calling thread, so a large drawable delays the page while it is created.
        imageView.setImageResource(drawables.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

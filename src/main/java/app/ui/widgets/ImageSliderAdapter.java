/*
 * Feeds a ViewPager one full-page ImageView for each image URL, and Glide loads each image into
 * its view when the page is made. The page view is the key object handed back to the pager. That
 * is why isViewFromObject compares by identity and destroyItem casts the object back to a View to
 * remove it.
 */
package app.ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of a detail screen's image slider, one image URL a page.
 */
public final class ImageSliderAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Read again on every getCount and instantiateItem; the pager only sees a change to the list
     * after notifyDataSetChanged.
     */
    public final List<String> imageUrls;

    public ImageSliderAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public final int getCount() {
        return imageUrls.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Fills the page and crops whatever overflows the page's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The load is asynchronous, so the page shows empty until the image arrives;
        // Glide.with(imageView) scopes the request to the view's host.
        Glide.with(imageView).load(imageUrls.get(position)).into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

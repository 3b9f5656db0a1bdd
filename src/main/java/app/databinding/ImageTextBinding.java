/*
 * Abstract holder for the item_facility layout's icon and two text views, with static helpers that
 * inflate that layout or bind an already inflated view as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvSublets;
    // Static values
    public static final int layoutId = 0;

    public ImageTextBinding(
            Object bindingComponent,
            View root,
            ImageView iconImage,
            TextView primaryText,
            TextView secondaryText) {
        // Passes 0 as the count of observable fields this binding watches.
        super(bindingComponent, root, 0);
        this.ivIcon = iconImage;
        this.tvPrimary = primaryText;
        this.tvSublets = secondaryText;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete class from the layout id, and the generic return
        // casts it to ImageTextBinding, so the layout must map to a subclass of this class.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_facility, root, attachToRoot);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_facility, null, false);
    }

    public static ImageTextBinding bind(View view) {
        // Binds a view already inflated from item_facility, as the fragments' view-binding delegates do.
        return (ImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_facility);
    }
}

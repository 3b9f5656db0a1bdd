/*
 * Holds the single icon view of the fuel image item layout and offers inflate and bind helpers
 * that go through DataBindingUtil, which builds the concrete binding for item_fuel_image and
 * returns it as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView ivIcon;

    public ImageBindingBase(Object _bindingComponent, View _root
        , ImageView ImageViewIcon
        ) {
        // The 0 means this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ImageViewIcon;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    public static ImageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_image, root, attachToRoot);
    }

    public static ImageBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_image, null, false);
    }

    public static ImageBindingBase bind(View view) {
        // Binds a view already inflated from item_fuel_image, as the fragments' view-binding delegates do.
        return (ImageBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_fuel_image);
    }
}

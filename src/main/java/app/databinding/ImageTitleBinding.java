/*
 * Abstract data binding for the item_fuel_price layout, holding final references to its image, its
 * divider and its subtitle and title text views. The static inflate and bind methods pass that
 * layout id to DataBindingUtil. DataBindingUtil builds the concrete subclass, which calls this
 * constructor with the views in parameter order.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView ivImage;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ImageTitleBinding(Object _bindingComponent, View _root,
                             ImageView ivImage,
                             View divider,
                             TextView tvSubtitle,
                             TextView tvTitle) {
        // Zero observable local fields, so ViewDataBinding watches nothing on this binding for
        // changes.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.ivImage = ivImage;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_price, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the returned root
     * view goes.
     */
    public static ImageTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_price, null, false);
    }

    public static ImageTitleBinding bind(View view) {
        // Binds a view already inflated from item_fuel_price, as the fragments' view-binding delegates do.
        return (ImageTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_fuel_price);
    }
}

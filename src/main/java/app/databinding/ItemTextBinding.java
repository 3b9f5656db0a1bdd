/*
 * Abstract binding for the item_voucher layout that holds an image and two text views. It offers
 * static factories that inflate the layout or bind an inflated view through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    // views
    public final ImageView ivVoucherImage;
    public final TextView tvTitle;
    public final TextView tvValidDate;

    // variables
    public final static int LOCALIZATION_ID = 0;

    /**
     * Views are stored by position: ivIcon becomes ivVoucherImage and tvDescription becomes
     * tvValidDate, so subclasses must pass views in this order.
     */
    public ItemTextBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvTitle, TextView tvDescription) {
        super(_bindingComponent, _root, 0);
        this.ivVoucherImage = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValidDate = tvDescription;
    }

    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_voucher, root, attachToRoot);
    }

    /**
     * With no parent, layout parameters from a container are not applied, and the caller attaches
     * the view itself.
     */
    public static ItemTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_voucher, null, false);
    }

    public static ItemTextBinding bind(View view) {
        // Binds a view already inflated from item_voucher, as the fragments' view-binding delegates do.
        return (ItemTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_voucher);
    }
}

/*
 * Holds the views of the item_faq layout, a toggle ImageView, a ConstraintLayout container and two
 * TextViews, each set once by the subclass DataBindingUtil creates. An instance comes either from
 * inflate or from bind on a view already inflated.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    // The list adapters read this layout constant before inflating.
    public static final int includeIndex = 0;
    public final ImageView ivToggle;
    public final ConstraintLayout container;
    public final TextView tvBody;
    public final TextView tvTitle;

    /**
     * Fields are filled strictly by argument position: the third view becomes tvBody and the
     * fourth becomes tvTitle, so a subclass must pass them in that order. The local field count of
     * 0 means nothing is observed.
     */
    public CardBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , ConstraintLayout container
        , TextView titleText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, 0);
        this.ivToggle = imageView;
        this.container = container;
        this.tvBody = titleText;
        this.tvTitle = descriptionText;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_faq, root, attachToRoot);
    }

    /**
     * Inflates detached with a null parent; the caller attaches the returned root.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_faq, null, false);
    }

    public static CardBinding bind(View view) {
        // Binds a view already inflated from item_faq, as the fragments' view-binding delegates do.
        return (CardBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_faq);
    }
}

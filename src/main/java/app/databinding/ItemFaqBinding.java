/*
 * Binding for a FAQ row that builds the card base from its four views, then copies the base's own
 * fields into the names the adapter reads. Its inflate and bind factories tie it to item_faq.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of item_faq, a question row whose answer opens and closes. The FAQ adapter reads the
 * views under these names; the card base holds the same views under its own.
 */
public abstract class ItemFaqBinding extends CardBinding {
    public final ImageView ivArrow;
    public final ConstraintLayout cardContainer;
    public final TextView tvHeader;
    public final TextView tvDescription;

    public ItemFaqBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , ConstraintLayout container
        , TextView titleText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, imageView, container, titleText, descriptionText);
        // Reads the base's fields rather than the parameters, which works only because the super
        // call above has already run.
        this.ivArrow = ivToggle;
        // The this qualifier picks the base's field over the constructor parameter that is also
        // named container.
        this.cardContainer = this.container;
        // The question is the row's title and the answer its body.
        this.tvHeader = tvTitle;
        this.tvDescription = tvBody;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_faq, root, attachToRoot);
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the row's root layout_ attributes are not
        // resolved against a parent at inflation.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_faq, null, false);
    }

    public static ItemFaqBinding bind(View view) {
        // Attaches to a view already inflated from item_faq, using the default binding component.
        return (ItemFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_faq);
    }
}

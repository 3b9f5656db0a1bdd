/*
 * Holds the image, card and title views of the item_offer layout and creates or attaches its
 * binding through DataBindingUtil. The card and the title are each stored twice, so cardView2 and
 * cardView are one object, as are tvTitle and titleText, and a change made through either name
 * shows under the other.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final MaterialCardView cardView2;
    public final TextView tvTitle;
    // The home list reads the card and its title under these names.
    public final MaterialCardView cardView;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBinding2(Object _bindingComponent, View _root
        , ImageView imageView
        , MaterialCardView cardView
        , TextView tvPrimary
        ) {
        // Zero local fields, so no variable changes are observed by this binding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.cardView2 = cardView;
        this.tvTitle = tvPrimary;
        this.cardView = cardView;
        this.titleText = tvPrimary;
    }

    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same contract as the other overload, except that root may supply layout parameters and,
        // when attachToRoot is true, receives the new view.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_offer, root, attachToRoot);
    }

    public static CardBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_offer, null, false);
    }

    public static CardBinding2 bind(View view) {
        // Binds a view already inflated from item_offer, as the fragments' view-binding delegates do.
        return (CardBinding2) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_offer);
    }
}

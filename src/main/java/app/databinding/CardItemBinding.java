/*
 * Holds the views of layout_maintenance, a QR card with its ImageView and three TextViews,
 * together with a Localization variable kept in mLocalization. setLocalization is left to the
 * subclass, while getLocalization just reads the field, which stays null until something assigns
 * it.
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
import com.bririvik.domain.models.localization.Localization;

public abstract class CardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardQr;
    public final ImageView ivQr;
    public final TextView tvMaintenanceMessage;
    public final TextView tvMaintenanceMessage2;
    public final TextView tvMaintenanceTitle;
    public Localization mLocalization;

    /**
     * Views map to fields by position only: the third argument becomes tvMaintenanceMessage, the
     * fourth tvMaintenanceMessage2 and the fifth tvMaintenanceTitle. A local field count of 0
     * means nothing is observed.
     */
    public CardItemBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , ImageView imageView
        , TextView titleText
        , TextView dateText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, 0);
        this.cardQr = cardView;
        this.ivQr = imageView;
        this.tvMaintenanceMessage = titleText;
        this.tvMaintenanceMessage2 = dateText;
        this.tvMaintenanceTitle = descriptionText;
    }
    public abstract void setLocalization(Localization localization);

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_maintenance, root, attachToRoot);
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_maintenance, null, false);
    }

    public static CardItemBinding bind(View view) {
        // Binds a view already inflated from layout_maintenance, as the fragments' view-binding delegates do.
        return (CardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.layout_maintenance);
    }

    /**
     * Returns whatever was last stored in mLocalization; it triggers no rebind.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

/*
 * Declares the typed views of the nearest-station panel plus the localization field that concrete
 * bindings fill, and gives inflate and bind helpers for layout_nearest_station through
 * DataBindingUtil. Several fields alias the same view so callers can use either name: layoutRoot
 * and container hold the same ConstraintLayout, and tvNearestStation and tvName hold the same
 * footer text view.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public abstract class MessageBindingBase extends ViewDataBinding {

    /**
     * Null until a concrete setLocalization stores a value; getLocalization returns it unchanged.
     */
    public Localization mLocalization;
    public final ConstraintLayout layoutRoot;
    public final TextView tvTitle;
    public final TextView tvDistance;
    public final TextView tvMessageSecond;
    public final TextView tvNearestStation;
    // The home screen reads the panel as the station's name (tv_nearest_station; the title view
    // holds the Directions label) and its tappable container.
    public final TextView tvName;
    public final ConstraintLayout container;

    /**
     * Positional parameters map by order: the second text view becomes tvDistance and the third
     * becomes tvMessageSecond.
     */
    public MessageBindingBase(Object _bindingComponent, View _root
        , ConstraintLayout ConstraintLayout
        , TextView TextViewTitle
        , TextView TextViewMessage
        , TextView TextViewSecond
        , TextView TextViewFooter
        ) {
        // 0: no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = ConstraintLayout;
        this.tvTitle = TextViewTitle;
        this.tvDistance = TextViewMessage;
        this.tvMessageSecond = TextViewSecond;
        this.tvNearestStation = TextViewFooter;
        this.tvName = TextViewFooter;
        this.container = ConstraintLayout;
    }
    /**
     * getLocalization reads mLocalization, so an implementation has to store the value there for
     * the getter to see it.
     */
    public abstract void setLocalization(Localization localization);

    public static MessageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_nearest_station, root, attachToRoot);
    }

    public static MessageBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_nearest_station, null, false);
    }

    public static MessageBindingBase bind(View view) {
        // Binds a view already inflated from layout_nearest_station, as the fragments' view-binding delegates do.
        return (MessageBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.layout_nearest_station);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

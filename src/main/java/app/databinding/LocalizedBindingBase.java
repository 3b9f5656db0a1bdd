/*
 * Abstract binding for layout_scan_member_info with four variables, a Localization and three
 * strings. A generated subclass implements their setters and stores the values in the public
 * m-fields. The static inflate and bind methods go through DataBindingUtil, which returns the
 * concrete subclass for the layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

/**
 * Base class for bindings that also require a [com.bririvik.domain.models.localization.Localization] field.
 */
public abstract class LocalizedBindingBase extends ViewDataBinding {
    /**
     * Written by the subclass's setLocalization; getLocalization returns this field.
     */
    public Localization mLocalization;
    public String mPrimaryText;
    public String mSecondaryText;

    public abstract void setLocalization(@Nullable Localization value);

    public abstract void setPrimaryText(@Nullable String value);

    public abstract void setSecondaryText(@Nullable String value);

    /**
     * Set through setTertiaryText, in the same way as the other two string variables.
     */
    public String mTertiaryText;

    public abstract void setTertiaryText(@Nullable String value);

    public LocalizedBindingBase(@Nullable Object bindingComponent, @NonNull View view) {
        // No observed local fields, so the base class tracks no observables.
        super(bindingComponent, view, 0);
    }

    /**
     * With attachToRoot true, the inflated view is also added to root.
     */
    public static LocalizedBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_scan_member_info, root, attachToRoot);
    }

    public static LocalizedBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_scan_member_info, null, false);
    }

    public static LocalizedBindingBase bind(View view) {
        // Binds a view already inflated from layout_scan_member_info, as the fragments' view-binding delegates do.
        return (LocalizedBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.layout_scan_member_info);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

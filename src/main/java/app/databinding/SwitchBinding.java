/*
 * Holds the views of fragment_notification_settings, a SwitchMaterial and an included toolbar
 * binding, plus a Localization variable whose setter the subclass supplies and whose getter reads
 * the stored field. Instances come from inflate or bind.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bririvik.domain.models.localization.Localization;

public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchMaterial switchAllowNotifications;
    public final ToolbarBinding toolbar;
    public Localization mLocalization;

    /**
     * Reserves one observed slot, as the other bindings here with an included layout do.
     */
    public SwitchBinding(Object _bindingComponent, View _root
        , SwitchMaterial switchView
        , ToolbarBinding includedBinding
    ) {
        super(_bindingComponent, _root, 1);
        this.switchAllowNotifications = switchView;
        this.toolbar = includedBinding;
    }
    public abstract void setLocalization(Localization localization);

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout params.
     */
    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification_settings, root, attachToRoot);
    }

    public static SwitchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification_settings, null, false);
    }

    public static SwitchBinding bind(View view) {
        // Binds a view already inflated from fragment_notification_settings, as the fragments' view-binding delegates do.
        return (SwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_notification_settings);
    }

    /**
     * Returns mLocalization as last assigned, or null if it was never set.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

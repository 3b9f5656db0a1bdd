/*
 * Abstract data binding for the fragment_account_settings layout. It holds two row layouts, a
 * switch, an included ToolbarBinding and a title view, plus the current Localization. The static
 * inflate and bind methods have DataBindingUtil build the concrete subclass for that layout id,
 * and that subclass implements setLocalization.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bririvik.domain.models.localization.Localization;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

    /**
     * Arguments map by position: leftLayout becomes rlBiometrics, rightLayout becomes
     * rlPasswordSettings and switchToggle becomes switchBiometrics. The final fields are declared
     * below the constructor, which Java allows because each one is assigned exactly once here.
     */
    public SettingsLayoutBinding(Object _bindingComponent, View _root,
                                 RelativeLayout leftLayout,
                                 RelativeLayout rightLayout,
                                 SwitchMaterial switchToggle,
                                 ToolbarBinding toolbar,
                                 TextView titleView) {
        // One observable local field is tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.rlBiometrics = leftLayout;
        this.rlPasswordSettings = rightLayout;
        this.switchBiometrics = switchToggle;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Public and mutable. getLocalization returns it as is, and it is null until something assigns
     * it.
     */
    public Localization mLocalization;

    public final RelativeLayout rlBiometrics;

    public final RelativeLayout rlPasswordSettings;

    public final SwitchMaterial switchBiometrics;

    public final ToolbarBinding toolbar;

    public final TextView titleView;

    public abstract void setLocalization(Localization localization);

    public static SettingsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_account_settings, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    public static SettingsLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_account_settings, null, false);
    }

    public static SettingsLayoutBinding bind(View view) {
        // Binds a view already inflated from fragment_account_settings, as the fragments' view-binding delegates do.
        return (SettingsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_account_settings);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

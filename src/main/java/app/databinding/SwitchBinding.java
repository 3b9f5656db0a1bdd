package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bririvik.domain.models.localization.Localization;

/**
 * Base binding for a switch together with an included toolbar binding.
 */
public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchMaterial switchView;
    public final ToolbarBaseBinding includedBinding;
    public Localization mLocalization;

    public SwitchBinding(Object _bindingComponent, View _root
        , SwitchMaterial switchView
        , ToolbarBaseBinding includedBinding
    ) {
        // One observed local field, used for the included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.switchView = switchView;
        this.includedBinding = includedBinding;
    }
    public abstract void setLocalization(Localization localization);
}

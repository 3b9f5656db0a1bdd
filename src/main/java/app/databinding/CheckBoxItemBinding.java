package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Exposes a single checkbox and binds no variables.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {

    // views
    public final MaterialCheckBox cbAgree;

    // variables
    public final static int LOCALIZATION_ID = 0;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, MaterialCheckBox cbAgree) {
        // 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.cbAgree = cbAgree;
    }

}

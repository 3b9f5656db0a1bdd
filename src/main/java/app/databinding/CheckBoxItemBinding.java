/*
 * Abstract data-binding base for the item_facility_filter layout. It holds the one check box view
 * and offers static factories that inflate the layout or bind an already inflated view through
 * DataBindingUtil, which returns the concrete subclass registered for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    // views
    public final MaterialCheckBox cbAgree;

    // variables
    public final static int LOCALIZATION_ID = 0;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, MaterialCheckBox cbAgree) {
        // The zero is the local field count, so this binding sets up no slots for observed
        // objects.
        super(_bindingComponent, _root, 0);
        this.cbAgree = cbAgree;
    }

    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_facility_filter, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static CheckBoxItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_facility_filter, null, false);
    }

    public static CheckBoxItemBinding bind(View view) {
        // Binds a view already inflated from item_facility_filter, as the fragments' view-binding delegates do.
        return (CheckBoxItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_facility_filter);
    }
}

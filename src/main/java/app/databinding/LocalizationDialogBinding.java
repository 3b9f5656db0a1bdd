/*
 * Abstract binding for the dialog_bririvik_miles_confirm layout that shares yes and no buttons and
 * a Localization with subclasses such as ConfirmDialogBinding2. Those subclasses map the views and
 * implement setLocalization, which stores the value and triggers a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class LocalizationDialogBinding extends ViewDataBinding {

    // views
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;

    // variables
    public final static int LOCALIZATION_ID = 0;
    public Localization mLocalization;

    /**
     * btnNo comes before btnYes, so ConfirmDialogBinding2 passes slot 3 and then slot 2 to match.
     */
    public LocalizationDialogBinding(Object _bindingComponent, View _root, MaterialButton btnNo, MaterialButton btnYes) {
        super(_bindingComponent, _root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    /**
     * Implementations must write mLocalization, since getLocalization reads that field.
     */
    public abstract void setLocalization(Localization localization);

    public static LocalizationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the subclass that DataBindingUtil has registered for this layout, cast to this
        // type.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_bririvik_miles_confirm, root, attachToRoot);
    }

    public static LocalizationDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_bririvik_miles_confirm, null, false);
    }

    public static LocalizationDialogBinding bind(View view) {
        // Binds a view already inflated from dialog_bririvik_miles_confirm, as the fragments' view-binding delegates do.
        return (LocalizationDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_bririvik_miles_confirm);
    }

    /**
     * Returns null until setLocalization has stored a value.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

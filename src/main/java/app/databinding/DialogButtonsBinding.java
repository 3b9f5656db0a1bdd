/*
 * Declares the view handles of the sheet_get_reward layout (two buttons and two text views) plus a
 * localization slot, and offers static inflate and bind entry points that return the concrete
 * binding for that layout as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public Localization mLocalization;

    public DialogButtonsBinding(Object bindingComponent, View root
        , MaterialButton confirmButton, MaterialButton cancelButton, TextView messageView, TextView titleView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        // The messageView argument is exposed under the name tvBody.
        this.tvBody = messageView;
        this.titleView = titleView;
    }

    public abstract void setLocalization(Localization localization);

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final TextView tvBody;
    public final TextView titleView;

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates sheet_get_reward into root; attachToRoot decides whether the new view is also
        // added to it.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_get_reward, root, attachToRoot);
    }

    public static DialogButtonsBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root params are not resolved against any container, and the
        // view comes back detached.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_get_reward, null, false);
    }

    public static DialogButtonsBinding bind(View view) {
        // Binds a view already inflated from sheet_get_reward, as the fragments' view-binding delegates do.
        return (DialogButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.sheet_get_reward);
    }

    /**
     * Returns whatever was last stored in mLocalization; null until something assigns it.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

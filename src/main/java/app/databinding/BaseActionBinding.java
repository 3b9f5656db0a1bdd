/*
 * Holds the title, message and two action buttons of the dialog_bririvik layout for dialogs to
 * reach, and gives static ways to inflate that layout or bind an inflated view as this type.
 * Subclasses supply the views through the constructor in negative, positive, message, title order.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseActionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNegativeAction;
    @NonNull
    public final MaterialButton btnPositiveAction;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvTitle;
    // Static values
    public static final int layoutId = 0;

    public BaseActionBinding(
            Object bindingComponent,
            View root,
            MaterialButton negativeButton,
            MaterialButton positiveButton,
            TextView messageText,
            TextView titleText) {
        // The final 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.btnNegativeAction = negativeButton;
        this.btnPositiveAction = positiveButton;
        this.tvMessage = messageText;
        this.tvTitle = titleText;
    }

    public static BaseActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to BaseActionBinding at this
        // return; the layout must map to a subclass of this class or the call throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_bririvik, root, attachToRoot);
    }

    public static BaseActionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_bririvik, null, false);
    }

    public static BaseActionBinding bind(View view) {
        // Binds a view already inflated from dialog_bririvik, as the fragments' view-binding delegates do.
        return (BaseActionBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_bririvik);
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

/**
 * Binding for a two-button dialog; only Localization is settable, and no fields are tracked
 * locally.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    public Localization localization;

    public DialogButtonsBinding(Object bindingComponent, View root
        , MaterialButton confirmButton, MaterialButton cancelButton, TextView messageView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setLocalization(Localization localization);

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final TextView messageView;
    public final TextView titleView;
}

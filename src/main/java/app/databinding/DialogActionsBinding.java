package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

/**
 * Shared shape for a dialog with two buttons and an icon. Subclasses bind the texts.
 */
public abstract class DialogActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPrimary;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSecondary;

    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * FaceIdPromptBinding stores into this field in setLocalization and reads it in Q.
     */
    public Localization localization;

    public abstract void setLocalization(@Nullable Localization value);


    public DialogActionsBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   @NonNull com.google.android.material.button.MaterialButton btnPrimary,
                                   @NonNull com.google.android.material.button.MaterialButton btnSecondary,
                                   @NonNull android.widget.ImageView ivIcon) {
        // Passes 0 as the first argument, as LocalizedBindingBase does.
        super(bindingComponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivIcon = ivIcon;
    }
}

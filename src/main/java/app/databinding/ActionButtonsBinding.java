package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Parent for layouts that show a primary and a secondary button and an icon. It observes nothing,
 * so it passes 0 local fields to the parent.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnPrimary;
    @NonNull
    public final MaterialButton btnSecondary;
    @NonNull
    public final ImageView ivIcon;

    public ActionButtonsBinding(Object component, View root, MaterialButton btnPrimary, MaterialButton btnSecondary, ImageView ivIcon) {
        // 0 is the number of observable fields this binding tracks.
        super(component, root, 0);

        this.btnPrimary = btnPrimary;

        this.btnSecondary = btnSecondary;

        this.ivIcon = ivIcon;

    }
}

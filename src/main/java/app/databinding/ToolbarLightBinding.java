package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Parent for the light toolbar with a back icon and a title; other layouts include it as a child
 * binding.
 */
public abstract class ToolbarLightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    public ToolbarLightBinding(Object component, View root, ImageView ivBack, TextView tvTitle) {
        // No observed fields.
        super(component, root, 0);

        this.ivBack = ivBack;

        this.tvTitle = tvTitle;

    }
}

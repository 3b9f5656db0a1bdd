package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an image with two texts; subclasses supply the views.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    // Static values
    public static final int layoutId = 0;

    public ImageTextBinding(
            Object bindingComponent,
            View root,
            ImageView iconImage,
            TextView primaryText,
            TextView secondaryText) {
        // 0 local fields, so nothing is observed here.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

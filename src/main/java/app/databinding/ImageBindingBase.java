package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts exposing one icon image; no observed fields.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView ivIcon;

    public ImageBindingBase(Object _bindingComponent, View _root
        , ImageView ImageViewIcon
        ) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ImageViewIcon;
    }
}

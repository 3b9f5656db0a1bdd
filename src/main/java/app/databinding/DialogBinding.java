package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog with two buttons, an image, text and an included toolbar.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final ToolbarBaseBinding includedBinding;
    public final TextView textView;

    public DialogBinding(Object _bindingComponent, View _root
        , Button primaryButton
        , Button secondaryButton
        , ImageView imageView
        , ToolbarBaseBinding includedBinding
        , TextView textView
    ) {
        // One observed local field, used for the included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.textView = textView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An icon, title and description view with no bound variables.
 */
public abstract class ItemTextBinding extends ViewDataBinding {

    // views
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDescription;

    // variables
    public final static int LOCALIZATION_ID = 0;

    public ItemTextBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvTitle, TextView tvDescription) {
        // 0 means no local fields are observed, so nothing triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

}

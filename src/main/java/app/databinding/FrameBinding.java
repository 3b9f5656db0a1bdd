package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single FrameLayout.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding(Object _bindingComponent, View _root
        , FrameLayout fragment
        ) {
        // 0 local fields: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.frameLayout = fragment;
    }
}

/*
 * Holds the views of the fragment_language_selection layout as three MaterialButtons and a
 * ConstraintLayout container, each set once through the constructor by the concrete subclass that
 * DataBindingUtil creates. Callers get an instance either by inflating the layout through one of
 * the inflate methods or by wrapping an already inflated view with bind.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ConstraintLayout container;

    /**
     * Passes 0 as the local field count, so the base class keeps no slots for observed fields or
     * included bindings for this layout.
     */
    public ButtonsBinding(Object _bindingComponent, View _root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.container = container;
    }

    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_language_selection, root, attachToRoot);
    }

    /**
     * Inflates with a null parent and without attaching, so the root gets no layout params from a
     * container and the caller must add it to a view hierarchy itself.
     */
    public static ButtonsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_language_selection, null, false);
    }

    public static ButtonsBinding bind(View view) {
        // Binds a view already inflated from fragment_language_selection, as the fragments' view-binding delegates do.
        return (ButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_language_selection);
    }
}

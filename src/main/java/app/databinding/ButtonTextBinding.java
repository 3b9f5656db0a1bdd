/*
 * Holds the views of the file chooser sheet and creates or attaches bindings for the
 * sheet_file_chooser layout through DataBindingUtil, which supplies the concrete subclass. Each of
 * the four views is kept under two names: btnCancel and button are one object, as are tvCamera and
 * tvPrimary, tvFiles and tvSecondary, and tvGallery and tvTertiary.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialButton btnCancel;
    public final TextView tvCamera;
    public final TextView tvFiles;
    public final TextView tvGallery;
    // The file chooser sheet's names for the same views.
    public final MaterialButton button;
    public final TextView tvPrimary;
    public final TextView tvSecondary;
    public final TextView tvTertiary;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonTextBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , TextView tvPrimary
        , TextView tvSecondary
        , TextView tvTertiary
        ) {
        // Zero local fields, so this binding observes no variables of its own.
        super(_bindingComponent, _root, 0);
        this.btnCancel = button;
        this.tvCamera = tvPrimary;
        this.tvFiles = tvSecondary;
        this.tvGallery = tvTertiary;
        this.button = button;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
    }

    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters; the result is cast to
        // this type without a check, so the layout must map to a subclass of it.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_file_chooser, root, attachToRoot);
    }

    public static ButtonTextBinding inflate(LayoutInflater inflater) {
        // No parent, so the inflated root is neither attached nor given parent layout parameters.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_file_chooser, null, false);
    }

    public static ButtonTextBinding bind(View view) {
        // Binds a view already inflated from sheet_file_chooser, as the fragments' view-binding delegates do.
        return (ButtonTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.sheet_file_chooser);
    }
}

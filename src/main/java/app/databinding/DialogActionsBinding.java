/*
 * Abstract binding for the fragment_allow_face_id layout. It holds the two buttons and the icon
 * view that a concrete subclass takes from the inflated tree, plus the Localization variable whose
 * setter that subclass implements. The static inflate and bind methods go through DataBindingUtil,
 * which returns the concrete class for the layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public abstract class DialogActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPrimary;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSecondary;

    @NonNull
    public final android.widget.ImageView ivClose;
    // The name the face-ID screen reads the close icon by.
    public final android.widget.ImageView ivIcon;
    /**
     * Stored by the subclass's setLocalization; getLocalization returns it unchanged.
     */
    public Localization mLocalization;

    public abstract void setLocalization(@Nullable Localization value);


    /**
     * The image parameter is stored twice, as ivClose and as ivIcon, so both names refer to the
     * same ImageView.
     */
    public DialogActionsBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   @NonNull com.google.android.material.button.MaterialButton btnPrimary,
                                   @NonNull com.google.android.material.button.MaterialButton btnSecondary,
                                   @NonNull android.widget.ImageView ivIcon) {
        // Zero observed local fields: this layout watches no observable objects of its own.
        super(bindingComponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivClose = ivIcon;
        this.ivIcon = ivIcon;
    }

    /**
     * With attachToRoot false the view takes root's layout params but is not added to root.
     */
    public static DialogActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_face_id, root, attachToRoot);
    }

    public static DialogActionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_face_id, null, false);
    }

    public static DialogActionsBinding bind(View view) {
        // Binds a view already inflated from fragment_allow_face_id, as the fragments' view-binding delegates do.
        return (DialogActionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_allow_face_id);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

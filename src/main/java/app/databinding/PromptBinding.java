/*
 * Abstract binding for the sign-up choice layout: four buttons, an image, a container, a message
 * text and the bindable Localization. The constructor's ivImage argument is stored as ivFaceId,
 * while the other views keep their parameter names. Concrete subclasses implement setLocalization,
 * and getLocalization returns the stored field. inflate and bind load or attach
 * fragment_sign_up_choice through DataBindingUtil and cast the result.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class PromptBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnOk;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnSecondary;
    @NonNull
    public final ImageView ivFaceId;
    /**
     * Written by the subclass's setLocalization and null until that is called.
     */
    @Bindable
    public Localization mLocalization;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final TextView tvMessage;

    public PromptBinding(Object component, View root, MaterialButton btnOk, MaterialButton btnCancel, MaterialButton btnSecondary, ImageView ivImage, ConstraintLayout clContainer, MaterialButton btnConfirm, TextView tvMessage) {
        // Zero local fields are observed by this binding.
        super(component, root, 0);

        this.btnOk = btnOk;

        this.btnCancel = btnCancel;

        this.btnSecondary = btnSecondary;

        this.ivFaceId = ivImage;

        this.clContainer = clContainer;

        this.btnConfirm = btnConfirm;

        this.tvMessage = tvMessage;

    }

    public abstract void setLocalization(Localization Localization);

    public static PromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_sign_up_choice, root, attachToRoot);
    }

    public static PromptBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_sign_up_choice, null, false);
    }

    public static PromptBinding bind(View view) {
        // Binds a view already inflated from fragment_sign_up_choice, as the fragments' view-binding delegates do.
        return (PromptBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_sign_up_choice);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

/*
 * Binding for the sign-up choice screen that reuses the prompt base binding and adds only a
 * skip-button alias of the confirm button. Its inflate and bind factories are both tied to
 * fragment_sign_up_choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_sign_up_choice. The sign-up choice screen reads the prompt's confirm button
 * as its skip button.
 */
public abstract class FragmentSignUpChoiceBinding extends PromptBinding {
    public final MaterialButton btnSkip;

    public FragmentSignUpChoiceBinding(Object component, View root, MaterialButton btnOk, MaterialButton btnCancel, MaterialButton btnSecondary, ImageView ivImage, ConstraintLayout clContainer, MaterialButton btnConfirm, TextView tvMessage) {
        super(component, root, btnOk, btnCancel, btnSecondary, ivImage, clContainer, btnConfirm, tvMessage);
        // The same MaterialButton the base holds as btnConfirm, so a listener set through either
        // name acts on one view.
        this.btnSkip = btnConfirm;
    }

    public static FragmentSignUpChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout's generated binding must be this class or
        // a subclass.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_sign_up_choice, root, attachToRoot);
    }

    public static FragmentSignUpChoiceBinding bind(View view) {
        // Attaches to a view already inflated from fragment_sign_up_choice, using the default
        // binding component.
        return (FragmentSignUpChoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_sign_up_choice);
    }
}

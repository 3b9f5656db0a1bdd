/*
 * Binding for the mobile verification form that forwards twelve views to the contact-form base. It
 * then exposes the submit button, the root, the spinner, three input layouts and the included
 * toolbar under the screen's names. The four edit texts are not kept here and are reached only
 * through the base. The toolbar is held under two names that refer to one binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;

/**
 * Binding of fragment_verify_mobile as the verify-mobile screen and its listeners read it: the
 * form's views under the names those callers use, besides the names the form base gives them.
 */
public abstract class FragmentVerifyMobileBinding extends ContactFormBaseBinding {
    /**
     * The submit button passed to the base, read by the screen as its next button.
     */
    public final MaterialButton btnNext;
    // The root view, under the short name the screen reads it by.
    public final View y;
    /**
     * The spinner passed to the base.
     */
    public final Spinner spCountryCode;
    public final BririvikTextInputLayout tilCardNumber;
    public final BririvikTextInputLayout tilEmail;
    public final BririvikTextInputLayout tilIcNumber;
    // The included toolbar, under the names the screen and its localization observer use.
    public final ToolbarLightBinding toolbar;
    public final ToolbarLightBinding loginView;

    // Takes the views in the form base's order.
    public FragmentVerifyMobileBinding(
        final Object bindingComponent,
        final View root,
        final MaterialButton btnSubmit,
        final BririvikTextInputEditText etInput1,
        final BririvikTextInputEditText etInput2,
        final BririvikTextInputEditText etInput3,
        final BririvikTextInputEditText etInput4,
        final Spinner spinner,
        final BririvikTextInputLayout tilInput1,
        final BririvikTextInputLayout tilInput2,
        final BririvikTextInputLayout tilInput3,
        final ToolbarLightBinding includedLayout) {
        super(bindingComponent, root, btnSubmit, etInput1, etInput2, etInput3, etInput4, spinner, tilInput1, tilInput2,
            tilInput3, includedLayout);
        // Every assignment follows the super call, which receives the same objects in the base's
        // order.
        this.btnNext = btnSubmit;
        this.y = root;
        this.spCountryCode = spinner;
        // tilInput1 to 3 hold the card number, email and IC number fields.
        this.tilCardNumber = tilInput1;
        this.tilEmail = tilInput2;
        this.tilIcNumber = tilInput3;
        this.toolbar = includedLayout;
        // Same binding as toolbar, so a change made through either name affects one toolbar.
        this.loginView = includedLayout;
    }
}

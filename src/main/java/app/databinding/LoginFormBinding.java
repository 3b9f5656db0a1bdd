/*
 * Declares the view fields for the fragment_login_with_p_miles layout, which has a next button,
 * one input and an included light toolbar, and creates or attaches its binding through
 * DataBindingUtil. The input is stored twice, so etCardNumber and cardNumberInput are the same
 * object. setLocalization is abstract and is left to the concrete class for this layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class LoginFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialButton btnNext;
    public final BririvikTextInputEditText etCardNumber;
    public final BririvikTextInputLayout inputLayout2;
    public final ToolbarLightBinding toolbarBinding2;
    // The card-number screen's submit step reads the field under this name.
    public final BririvikTextInputEditText cardNumberInput;
    /**
     * Not assigned in this class; the concrete class decides what it stores here.
     */
    public Localization mLocalization2;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginFormBinding(Object _bindingComponent, View _root
        , MaterialButton btnNext
        , BririvikTextInputEditText etInput
        , BririvikTextInputLayout inputLayout
        , ToolbarLightBinding toolbar
        ) {
        // One local field slot is reserved for the concrete class to observe.
        super(_bindingComponent, _root, 1);
        this.btnNext = btnNext;
        this.etCardNumber = etInput;
        this.inputLayout2 = inputLayout;
        this.toolbarBinding2 = toolbar;
        this.cardNumberInput = etInput;
    }
    public abstract void setLocalization(Localization Localization);

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type without a check, so the layout must map to a subclass of
        // LoginFormBinding.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_p_miles, root, attachToRoot);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_p_miles, null, false);
    }

    public static LoginFormBinding bind(View view) {
        // Binds a view already inflated from fragment_login_with_p_miles, as the fragments' view-binding delegates do.
        return (LoginFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_login_with_p_miles);
    }
}

/*
 * Base binding for the fragment_delete_account layout. It holds a button, an edit text, a scroll
 * view, an input layout, an included toolbar binding and three text views, plus a Localization
 * variable that subclasses bind through setLocalization. The static inflate and bind helpers
 * create or attach an instance through DataBindingUtil, which returns the concrete binding
 * registered for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class LoginCardBindingBase extends ViewDataBinding {
    public static final int FIRST_INDEX = 0;

    public final MaterialButton button;
    public final BririvikTextInputEditText etConfirmDelete;

    /**
     * Last value given to the binding; null until setLocalization runs. getLocalization returns it
     * as is.
     */
    public Localization mLocalization;

    public final BririvikTextInputLayout inputLayout;

    public final NestedScrollView nsvDeleteAccount;

    public final ToolbarBinding toolbarBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView signUpView;

    public LoginCardBindingBase(Object obj, View view, MaterialButton materialButton, BririvikTextInputEditText bririvikTextInputEditText, NestedScrollView nestedScrollView, BririvikTextInputLayout bririvikTextInputLayout, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3) {
        // Reserves one local field slot for observing changes.
        super(obj, view, 1);
        this.button = materialButton;
        this.etConfirmDelete = bririvikTextInputEditText;
        this.nsvDeleteAccount = nestedScrollView;
        this.inputLayout = bririvikTextInputLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.signUpView = textView3;
    }

    public abstract void setLocalization(Localization localization);

    /**
     * root supplies layout params for the inflated view; when attachToRoot is true the view is
     * also added to root.
     */
    public static LoginCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_delete_account, root, attachToRoot);
    }

    /**
     * With no parent, the view gets no layout params from a container and is not attached to
     * anything.
     */
    public static LoginCardBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_delete_account, null, false);
    }

    public static LoginCardBindingBase bind(View view) {
        // Binds a view already inflated from fragment_delete_account, as the fragments' view-binding delegates do.
        return (LoginCardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_delete_account);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

/**
 * Base for a password screen; one observable slot is reserved, for the included light toolbar.
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public PasswordBaseBinding(final Object _bindingComponent, final View _root,
      final MaterialButton nextButton, final BririvikTextInputEditText passwordInput,
      final BririvikTextInputLayout passwordLayout, final ToolbarLightBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.btnNext = nextButton;
    this.etEmail = passwordInput;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.root = _root;
    this.passwordInput = passwordInput;
    this.emailInput = passwordInput;
    this.emailEditText = passwordInput;
    this.emailInputLayout = passwordLayout;
    this.includedToolbar = toolbar;
  }

  // The names the email screen and its steps read.
  public final View root;
  public final BririvikTextInputEditText passwordInput;
  public final BririvikTextInputEditText emailInput;
  public final BririvikTextInputEditText emailEditText;
  public final BririvikTextInputLayout emailInputLayout;
  public final ToolbarLightBinding includedToolbar;

  /**
   * Set through setLocalization in a subclass; null is allowed.
   */
  public Localization mLocalization;

  public final MaterialButton btnNext;

  public final BririvikTextInputEditText etEmail;

  public final BririvikTextInputLayout passwordLayout;

  public final ToolbarLightBinding toolbar;

  public abstract void setLocalization(@Nullable Localization localization);

    public static PasswordBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_email, root, attachToRoot);
    }

    public static PasswordBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_email, null, false);
    }

    public static PasswordBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_login_with_email, as the fragments' view-binding delegates do.
        return (PasswordBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_login_with_email);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

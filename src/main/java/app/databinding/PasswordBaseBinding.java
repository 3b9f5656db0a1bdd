package app.databinding;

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
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }

  /**
   * Set through setLocalization in a subclass; null is allowed.
   */
  public Localization mLocalization;

  public final MaterialButton nextButton;

  public final BririvikTextInputEditText passwordInput;

  public final BririvikTextInputLayout passwordLayout;

  public final ToolbarLightBinding toolbar;

  public abstract void setLocalization(@Nullable Localization localization);
}

/*
 * Abstract data-binding base for fragment_forgot_password, keeping a save button, one email input,
 * an included light toolbar and the current Localization. Subclasses pass in the located views and
 * implement setLocalization, while inflate and bind go through DataBindingUtil for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.domain.models.localization.Localization;

public abstract class InputActionBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnSave;
  public final BririvikTextInputEditText etEmail;
  // variables
  public Localization mLocalization;
  // include
  public final ToolbarLightBinding includedLayout;

  public InputActionBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnSave,
    final BririvikTextInputEditText etInput,
    final ToolbarLightBinding includedLayout) {

    // One tracked local field, matching the single include; the bases here without an include pass
    // 0.
    super(bindingComponent, root, 1);

    this.btnSave = btnSave;
    // The etInput argument is stored under the name etEmail.
    this.etEmail = etInput;
    this.includedLayout = includedLayout;
  }

  public abstract void setLocalization(final Localization localization);

    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout params.
     */
    public static InputActionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_forgot_password, root, attachToRoot);
    }

    /**
     * Uses no parent and does not attach, so the caller must add the root view to a container.
     */
    public static InputActionBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_forgot_password, null, false);
    }

    public static InputActionBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_forgot_password, as the fragments' view-binding delegates do.
        return (InputActionBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_forgot_password);
    }

    /**
     * Returns the Localization last stored by the subclass's setLocalization, or null before that.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

/*
 * Abstract data-binding base for the fragment_verify_mobile layout. It keeps final references to
 * the form's submit button, four text inputs, country-code spinner, three input layouts and an
 * included light toolbar, and it holds the current Localization in mLocalization. A concrete
 * subclass passes the located views to the constructor and implements setLocalization, whose value
 * getLocalization reads back. The static inflate and bind methods create or attach instances
 * through DataBindingUtil for that one layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class ContactFormBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnSubmit;
  public final BririvikTextInputEditText etCardNumber;
  public final BririvikTextInputEditText etEmail;
  public final BririvikTextInputEditText etIcNumber;
  public final BririvikTextInputEditText etMobileNumber;
  public final Spinner spinnerCountryCodes;
  public final BririvikTextInputLayout tilInput1;
  public final BririvikTextInputLayout tilInput2;
  public final BririvikTextInputLayout tilInput3;
  // variables
  public Localization mLocalization;
  // include
  public final ToolbarLightBinding includedLayout;

  /**
   * The four edit-text arguments are positional: etInput1 is stored as etCardNumber, etInput2 as
   * etEmail, etInput3 as etIcNumber and etInput4 as etMobileNumber, so a subclass must pass them
   * in that order.
   */
  public ContactFormBaseBinding(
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

    // The third argument is the number of local fields ViewDataBinding tracks for changes; the
    // bases in this package with an included toolbar pass 1, the others 0.
    super(bindingComponent, root, 1);

    this.btnSubmit = btnSubmit;
    this.etCardNumber = etInput1;
    this.etEmail = etInput2;
    this.etIcNumber = etInput3;
    this.etMobileNumber = etInput4;
    this.spinnerCountryCodes = spinner;
    this.tilInput1 = tilInput1;
    this.tilInput2 = tilInput2;
    this.tilInput3 = tilInput3;
    this.includedLayout = includedLayout;
  }

  public abstract void setLocalization(final Localization localization);

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static ContactFormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_verify_mobile, root, attachToRoot);
    }

    public static ContactFormBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_verify_mobile, null, false);
    }

    public static ContactFormBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_verify_mobile, as the fragments' view-binding delegates do.
        return (ContactFormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_verify_mobile);
    }

    /**
     * Returns mLocalization as setLocalization left it, which is null until it is first set.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

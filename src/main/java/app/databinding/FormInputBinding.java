/*
 * Declares the typed view holder for the fragment_feedback layout: a submit button, a text input
 * and its layout, a dropdown, a hint text view, an included toolbar binding and a Localization
 * variable. inflate and bind pass that layout id to DataBindingUtil. The constructor fills two
 * sets of fields from the same arguments, so each input view and the toolbar can be reached under
 * two names.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class FormInputBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public FormInputBinding(Object _bindingComponent, View _root,
      MaterialButton btnSubmit, BririvikTextInputEditText etInput, AutoCompleteTextView actvDropdown,
      BririvikTextInputLayout tilInput, ToolbarBinding toolbar, TextView tvHint) {
    // Reserves one observed local field slot.
    super(_bindingComponent, _root, 1);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.etTopic = actvDropdown;
    this.tilInput = tilInput;
    this.toolbar = toolbar;
    // The tvHint argument is stored as tvWordCount.
    this.tvWordCount = tvHint;
    // These fields alias the ones above: etContent is the same object as etInput, actvDropdown as
    // etTopic, and toolbarBinding as toolbar. State set through one name therefore shows through
    // the other.
    this.etContent = etInput;
    this.actvDropdown = actvDropdown;
    this.toolbarBinding = toolbar;
  }

  public final MaterialButton btnSubmit;

  public final BririvikTextInputEditText etInput;

  public final AutoCompleteTextView etTopic;

  public final BririvikTextInputLayout tilInput;

  public final ToolbarBinding toolbar;

  public final TextView tvWordCount;

  // The feedback screen's names for the text field and the topic dropdown.
  public final BririvikTextInputEditText etContent;

  public final AutoCompleteTextView actvDropdown;

  public final ToolbarBinding toolbarBinding;

  public Localization mLocalization;

  /**
   * Implemented by the subclass; getLocalization returns whatever that implementation stores in
   * mLocalization.
   */
  public abstract void setLocalization(Localization localization);

    /**
     * The view is added to root only when attachToRoot is true; the one-argument overload passes
     * null and false, so its view comes back detached.
     */
    public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_feedback, root, attachToRoot);
    }

    public static FormInputBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_feedback, null, false);
    }

    public static FormInputBinding bind(View view) {
        // Binds a view already inflated from fragment_feedback, as the fragments' view-binding delegates do.
        return (FormInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_feedback);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

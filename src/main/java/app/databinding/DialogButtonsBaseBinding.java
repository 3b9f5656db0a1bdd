/*
 * Abstract data-binding base for the dialog_new_member layout, holding two buttons, a title and a
 * description TextView and the current Localization. WelcomeDialogBinding extends it, filling
 * these views from its bindings array and implementing setLocalization, while inflate and bind go
 * through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

  /**
   * Slot of the root view in the bindings array; WelcomeDialogBinding casts bindings[0] to its
   * FrameLayout root.
   */
  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnPrimary;
  public final MaterialButton btnSecondary;
  public final TextView tvDescription;
  public final TextView tvTitle;
  // variables
  public Localization mLocalization;

  public DialogButtonsBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnPrimary,
    final MaterialButton btnSecondary,
    final TextView tvDescription,
    final TextView tvTitle) {

    // Zero tracked local fields; WelcomeDialogBinding's onFieldChange always returns false, so no
    // observed change marks it dirty.
    super(bindingComponent, root, 0);

    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setLocalization(final Localization localization);

    public static DialogButtonsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_new_member, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the dialog view gets no container layout params until the
     * caller attaches it.
     */
    public static DialogButtonsBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.dialog_new_member, null, false);
    }

    public static DialogButtonsBaseBinding bind(View view) {
        // Binds a view already inflated from dialog_new_member, as the fragments' view-binding delegates do.
        return (DialogButtonsBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.dialog_new_member);
    }

    /**
     * Returns mLocalization, which the subclass's setLocalization assigns; it is null before that.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

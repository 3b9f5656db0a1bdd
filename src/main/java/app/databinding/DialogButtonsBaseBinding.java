package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

/**
 * Base for dialogs with a title, a description and primary and secondary buttons; 0 observable
 * local fields.
 */
public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnPrimary;
  public final MaterialButton btnSecondary;
  public final TextView tvDescription;
  public final TextView tvTitle;
  // variables
  public Localization localization;

  public DialogButtonsBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnPrimary,
    final MaterialButton btnSecondary,
    final TextView tvDescription,
    final TextView tvTitle) {

    // The 0 is the number of local fields this binding observes; it has no includes to watch.
    super(
      0,
      root,
      bindingComponent
    );

    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setLocalization(final Localization localization);
}

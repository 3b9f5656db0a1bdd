/*
 * Declares the typed view holder for the sheet_redeem_success layout: two Material buttons, four
 * text views and a Localization variable. The static inflate and bind methods pass that layout id
 * to DataBindingUtil, which returns the binding class registered for it. Callers then supply a
 * Localization through setLocalization, and getLocalization reads back whatever mLocalization
 * holds.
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

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  /**
   * Passes zero as the count of observed local fields, so this binding watches no observables.
   * Most views are stored under names that differ from their parameters: btnPrimary becomes
   * btnGoToMyVoucher, tvTitle becomes tvExpiry, tvMessage becomes tvLabelEarned, tvLabel1 becomes
   * tvRemainingPoints and tvLabel2 becomes tvDescription.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root,
      MaterialButton btnPrimary, MaterialButton btnSecondary, TextView tvTitle, TextView tvMessage,
      TextView tvLabel1, TextView tvLabel2) {
    super(_bindingComponent, _root, 0);
    this.btnGoToMyVoucher = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvExpiry = tvTitle;
    this.tvLabelEarned = tvMessage;
    this.tvRemainingPoints = tvLabel1;
    this.tvDescription = tvLabel2;
  }

  public final MaterialButton btnGoToMyVoucher;

  public final MaterialButton btnSecondary;

  public final TextView tvExpiry;

  public final TextView tvLabelEarned;

  public final TextView tvRemainingPoints;

  public final TextView tvDescription;

  public Localization mLocalization;

  /**
   * Implemented by the subclass; getLocalization returns mLocalization, so callers see the value
   * only if the implementation stores it there.
   */
  public abstract void setLocalization(Localization localization);

    /**
     * root supplies the layout parameters and becomes the parent when attachToRoot is true; the
     * one-argument overload passes null and false, so its view comes back detached.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_redeem_success, root, attachToRoot);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_redeem_success, null, false);
    }

    public static ConfirmDialogBinding bind(View view) {
        // Binds a view already inflated from sheet_redeem_success, as the fragments' view-binding delegates do.
        return (ConfirmDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.sheet_redeem_success);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

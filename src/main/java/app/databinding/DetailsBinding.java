/*
 * Abstract data-binding class for the sheet_my_voucher_detail layout. The static inflate and bind
 * methods hand the layout id to DataBindingUtil, which builds the concrete binding, and the
 * constructor stores the eight views it receives. A Localization is held as the layout's one
 * variable. setLocalization is left to the concrete class, and getLocalization just returns the
 * stored field.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public abstract class DetailsBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant,
   * and other classes read it from this class at run time.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  // variables
  public Localization mLocalization;

  public DetailsBinding(final Object bindingComponent,
      final View root_, final ImageView iconImage,
      final TextView titleText, final TextView subtitleText, final TextView valueText,
      final TextView labelOne, final TextView labelTwo, final TextView labelThree,
      final TextView labelFour) {
    // The 0 tells the base class that this binding observes no local fields.
    super(bindingComponent, root_, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public abstract void setLocalization(Localization localization);

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is left
        // unattached.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_my_voucher_detail, root, attachToRoot);
    }

    public static DetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.sheet_my_voucher_detail, null, false);
    }

    public static DetailsBinding bind(View view) {
        // Binds a view already inflated from sheet_my_voucher_detail, as the fragments' view-binding delegates do.
        return (DetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.sheet_my_voucher_detail);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}

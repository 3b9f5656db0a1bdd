package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

/**
 * Base type for a details card: one icon, three texts and four labels. Their contents come from
 * the Localization variable through the subclass.
 */
public abstract class DetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final ImageView ivQr;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView tvPoints;

  public final TextView tvPromoCode;

  public final TextView tvTitle;

  public final TextView tvTnc;

  public final TextView tvValidDate;

  // variables
  public Localization mLocalization;

  public DetailsBinding(final Object bindingComponent,
      final View root_, final ImageView iconImage,
      final TextView titleText, final TextView subtitleText, final TextView valueText,
      final TextView labelOne, final TextView labelTwo, final TextView labelThree,
      final TextView labelFour) {
    // Zero observed fields, so changing mLocalization directly without the setter never triggers a
    // rebind.
    super(bindingComponent, root_, 0);
    this.ivQr = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvPoints = valueText;
    this.tvPromoCode = labelOne;
    this.tvTitle = labelTwo;
    this.tvTnc = labelThree;
    this.tvValidDate = labelFour;
  }

  public abstract void setLocalization(Localization localization);

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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

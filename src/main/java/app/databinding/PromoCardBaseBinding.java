/*
 * Abstract data-binding base for fragment_redeem_detail, with fields for a redeem button, promo
 * image, several TextViews, an included toolbar and the current Localization. PromoCardBinding
 * fills them from its bindings array and implements setLocalization. The static inflate and bind
 * methods go through DataBindingUtil for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public abstract class PromoCardBaseBinding extends ViewDataBinding {

  /**
   * Slot of the root view; PromoCardBinding casts bindings[0] to its CoordinatorLayout root.
   */
  public static final int ROOT_INDEX = 0;
  // views
  public final MaterialButton btnRedeem;
  public final ImageView ivPromoImage;
  public final TextView tvBody;
  public final TextView tvPoints;
  public final TextView tvTitle;
  public final TextView tvTnc;
  // The redeem detail screen reads the voucher name under this name.
  public final TextView tvName;
  public final TextView tvType;
  // variables
  public Localization mLocalization;
  // include
  public final ToolbarBinding includedToolbar;

  /**
   * The argument order differs from the field order: the toolbar comes third, and tvTerms is
   * stored as tvTnc.
   */
  public PromoCardBaseBinding(
    final Object bindingComponent,
    final View root,
    final MaterialButton btnRedeem,
    final ImageView ivPromoImage,
    final ToolbarBinding includedToolbar,
    final TextView tvBody,
    final TextView tvPoints,
    final TextView tvTitle,
    final TextView tvTerms,
    final TextView tvType) {

    // One tracked local field for the included toolbar; PromoCardBinding routes local field 0 to
    // it in onFieldChange.
    super(bindingComponent, root, 1);

    this.btnRedeem = btnRedeem;
    this.ivPromoImage = ivPromoImage;
    this.tvBody = tvBody;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTerms;
    // tvName gets the same TextView as tvTitle, so both fields refer to one view and text set
    // through either shows on it.
    this.tvName = tvTitle;
    this.tvType = tvType;
    this.includedToolbar = includedToolbar;
  }

  public abstract void setLocalization(final Localization localization);

    public static PromoCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the screen's view is not added to root; root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem_detail, root, attachToRoot);
    }

    public static PromoCardBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem_detail, null, false);
    }

    public static PromoCardBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_redeem_detail, as the fragments' view-binding delegates do.
        return (PromoCardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_redeem_detail);
    }

    /**
     * Returns mLocalization as PromoCardBinding's setLocalization left it, or null before the
     * first call.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

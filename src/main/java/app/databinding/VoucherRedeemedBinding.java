/*
 * Binds a voucher-redeemed confirmation dialog from an 11-slot array that mapBindings fills from
 * tagged views and seven id-only views, with no include table. The constructor passes six slots to
 * ConfirmDialogBinding, keeps slot 1 as tvPointsLeft and clears the binding tags. Only
 * setLocalization (bit 1) and invalidateAll (bit 2) mark mDirtyFlags. executeBindings clears the
 * flags under the lock and, if either bit was set, writes three localized strings onto the
 * secondary button, tvPointsLeft and the description. With no include, there is no child binding
 * to invalidate, check or rebind.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class VoucherRedeemedBinding extends ConfirmDialogBinding {

  public static final SparseIntArray viewIdIndexMap;

  static {
    // Slots 4 to 10 are reached by id: the rim and background views, earned label, remaining
    // points, dialog container, expiry text and the go-to-my-voucher button.
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(my.com.bririvik.app.R.id.iv_rim, 4);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.iv_background, 5);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_label_earned, 6);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_remaining_points, 7);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.ll_dialog, 8);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_expiry, 9);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.btn_go_to_my_voucher, 10);
  }

  // views
  public final TextView tvPointsLeft;

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public VoucherRedeemedBinding(
    final DataBindingComponent bindingComponent,
    final View root) {

    // null is passed for the included layouts because this dialog has none.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndexMap));
  }

  private VoucherRedeemedBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings) {

    // Slots in base-constructor order: 10, 3, 9, 6, 7, 2; the go-to-my-voucher button from slot 10
    // comes first.
    super(
      bindingComponent,
      root,
      (MaterialButton) bindings[10],
      (MaterialButton) bindings[3],
      (TextView) bindings[9],
      (TextView) bindings[6],
      (TextView) bindings[7],
      (TextView) bindings[2]
    );

    // these views are only type-checked, the base binding does not keep them
    LottieAnimationView backgroundAnimation = (LottieAnimationView) bindings[5];
    LottieAnimationView rimAnimation = (LottieAnimationView) bindings[4];
    LinearLayout dialogLayout = (LinearLayout) bindings[8];

    this.btnSecondary.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 is distinct from tv_remaining_points in slot 7, and the points-left label is written
    // here.
    this.tvPointsLeft = (TextView) bindings[1];
    this.tvPointsLeft.setTag(null);
    this.tvDescription.setTag(null);

    // Stores this binding on the root for DataBindingUtil, then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 2 outright, and there is no include to invalidate alongside it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The whole check is under the lock, since only this binding's own flags can be pending.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Always false, so only setLocalization and invalidateAll ever mark this binding dirty.
    return false;
  }

  @Override
  public final void setLocalization(final Localization localization) {
    // The field is set before bit 1, so the next executeBindings reads this value.
    this.mLocalization = localization;

    synchronized (this) {
      mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void executeBindings() {

    java.lang.String btnRedeemAnotherLocalization = null;
    java.lang.String lblRedeemedDescLocalization = null;
    java.lang.String lblRedeemedPointsLeftLocalization = null;

    final long dirtyFlags;

    synchronized (this) {
      // Reads and clears in one locked step so a concurrent setLocalization is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Localization localization = this.mLocalization;

    // Mask 3 is bit 1 or bit 2. For example, after invalidateAll the flags are 2 and 2 & 3 = 2, so
    // all three texts are written.
    final boolean dirty_localization = (dirtyFlags & 3L) !=0L;

    if(dirty_localization) {
      // With a null Localization the three strings stay null and are still passed to the setters.
      if (localization != null) {
        // read local data bindings
        btnRedeemAnotherLocalization = localization.getBtnRedeemAnother();
        lblRedeemedDescLocalization = localization.getLblRedeemedDesc();
        lblRedeemedPointsLeftLocalization = localization.getLblRedeemedPointsLeft();
      }
    }

    if(dirty_localization) {
      // setters
      BindingAdapters.setDataBindlingText(this.btnSecondary, btnRedeemAnotherLocalization);
      BindingAdapters.setDataBindlingText(this.tvPointsLeft, lblRedeemedPointsLeftLocalization);
      BindingAdapters.setDataBindlingText(this.tvDescription, lblRedeemedDescLocalization);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Builds the redeem-detail binding from an 11-slot array that mapBindings fills with tagged views,
 * the layout_toolbar include and six views found by id. The id-found views go to
 * PromoCardBaseBinding, while two extra TextViews from tagged slots 1 and 2 receive the localized
 * points and terms labels and the redeem button gets the redeem label. mDirtyFlags records a
 * toolbar field change as bit 1, setLocalization as bit 2 and invalidateAll as bit 4.
 * executeBindings consumes the flags under the lock and always rebinds the toolbar afterwards.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class PromoCardBinding extends PromoCardBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexMap;

  static {
    // Eleven slots, matching the size given to mapBindings; the toolbar include inside root slot 0
    // is stored in slot 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {my.com.bririvik.app.R.layout.layout_toolbar});

    // Id-only views fill slots 5 to 10, and these are the views handed to the base class as image,
    // type, points, title, body and terms.
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(my.com.bririvik.app.R.id.iv_promo_image, 5);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_type, 6);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_points, 7);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_title, 8);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_body, 9);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tv_tnc, 10);
  }

  // views
  public final TextView tvPoints2;
  /**
   * Shares its name with the base class's tvTnc and hides it: inside this class tvTnc is the slot
   * 2 view, while code holding a PromoCardBaseBinding reference reads the slot 10 view.
   */
  public final TextView tvTnc;

  /**
   * All bits are set at first; the constructor's invalidateAll sets this to 4.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public PromoCardBinding(
    final DataBindingComponent bindingComponent,
    final View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexMap));
  }

  private PromoCardBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings) {

    // Slots in base-constructor order: button 3, image 5, toolbar 4, body 9, points 7, title 8,
    // terms 10, type 6.
    super(
      bindingComponent,
      root,
      (MaterialButton) bindings[3],
      (ImageView) bindings[5],
      (ToolbarBinding) bindings[4],
      (TextView) bindings[9],
      (TextView) bindings[7],
      (TextView) bindings[8],
      (TextView) bindings[10],
      (TextView) bindings[6]
    );

    // Clears the binding tags on the tagged slots 0 to 3 once mapBindings has located them.
    this.btnRedeem.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Slot 1 is separate from the base class's tvPoints in slot 7, and executeBindings writes the
    // points label here.
    this.tvPoints2 = (TextView) bindings[1];
    this.tvPoints2.setTag(null);
    this.tvTnc = (TextView) bindings[2];
    this.tvTnc.setTag(null);
    // link the included toolbar back to this binding
    ViewDataBinding binding = this.includedToolbar;
    if (binding != null) {
      setContainedBinding(binding);
    }

    // Stores this binding on the root so DataBindingUtil can find it, then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 4, which the mask 6 in executeBindings reads as a request to
      // rebind the text.
      mDirtyFlags = 4L;
    }
    // The toolbar is invalidated as well, so a full rebind also reaches the include.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the include counts as pending for this binding.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Local field 0 is the included toolbar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
      default:
      }

    return false;
  }

  private boolean onChangeIncludedToolbar(
    final ToolbarBinding object,
    final int fieldId) {

    // Only toolbar field id 0 sets bit 1; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }

    return false;
  }

  @Override
  public final void setLocalization(final Localization localization) {
    // Written before the dirty bit, so a rebind that sees bit 2 reads this value.
    this.mLocalization = localization;

    synchronized (this) {
      mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void executeBindings() {

    java.lang.String btnRedeemLocalization = null;
    java.lang.String tvPointsLocalization = null;
    java.lang.String tvTncLocalization = null;

    final long dirtyFlags;

    synchronized (this) {
      // Taking and zeroing the flags in one locked step keeps a later change from being cleared
      // before it is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Localization localization = this.mLocalization;
    // Mask 6 is bit 2 or bit 4. For example, after setLocalization alone the flags are 2 and 2 & 6
    // = 2, so the labels are set; after only a toolbar change they are 1 and the labels stay as
    // they are.
    final boolean dirty_localization = (dirtyFlags & 6L) !=0L;

    if(dirty_localization) {
      // A null Localization leaves all three strings null, and the setters still receive those
      // nulls.
      if (localization != null) {
        // read local data bindings
        btnRedeemLocalization = localization.getLblRedeem();
        tvPointsLocalization = localization.getLblPoints();
        tvTncLocalization = localization.getLblMoreTNC();
      }
    }

    if(dirty_localization) {
      // setters
      BindingAdapters.setDataBindlingText(this.btnRedeem, btnRedeemLocalization);
      BindingAdapters.setDataBindlingText(this.tvPoints2, tvPointsLocalization);
      // Here this.tvTnc is this class's slot 2 view, not the base class's slot 10 view.
      BindingAdapters.setDataBindlingText(this.tvTnc, tvTncLocalization);
    }
    // Runs on every pass, so the toolbar applies its own pending changes too.
    executeBindingsOn(includedToolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the localization id; any other id returns false with no change.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

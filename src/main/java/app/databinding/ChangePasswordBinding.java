/*
 * Binds the change-password layout to its views and its Localization labels. mapBindings fills an
 * 11-slot view array from the layout: tagged views, the three password fields found by id, and the
 * included toolbar binding. The private constructor passes those views to the superclass.
 * setLocalization stores the value, sets a dirty bit and requests a rebind. executeBindings then
 * copies the labels into the submit button, the requirement text and three input-layout hints, and
 * runs the toolbar's own bindings. Setters and the rebind pass share mDirtyFlags, and each reads
 * or changes it under the object lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public final class ChangePasswordBinding extends RegisterFormBinding {
  /**
   * The array has eleven slots. Layout index 1, the LinearLayout, holds the layout_toolbar
   * include, and its binding lands in slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    String[] layouts = {"layout_toolbar"};
    INCLUDES.setIncludes(1, layouts, new int[]{7}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
    VIEWS_WITH_IDS = new SparseIntArray();
    // The current, new and confirm password fields are located by id and go into slots 8, 9 and
    // 10.
    VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.et_current_password, 8);
    VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.et_new_password, 9);
    VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.et_confirm_password, 10);
  }
  @NonNull
  public final TextView requirementView;

  /**
   * Bit 0x1 means the toolbar field changed, 0x2 means localization was set, and 0x4 means a full
   * invalidate. The field starts with every bit set; invalidateAll at the end of construction
   * replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ChangePasswordBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, INCLUDES, VIEWS_WITH_IDS));
  }

  private ChangePasswordBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    // The slot indices must match the superclass parameter order: button 6, edit texts 10/8/9,
    // root 0, input layouts 5/2/3, toolbar 7. A wrong index throws ClassCastException or wires the
    // wrong view.
    super(_bindingComponent, _root,
        (MaterialButton) bindings[6],
        (BririvikTextInputEditText) bindings[10],
        (BririvikTextInputEditText) bindings[8],
        (BririvikTextInputEditText) bindings[9],
        (CoordinatorLayout) bindings[0],
        (BririvikTextInputLayout) bindings[5],
        (BririvikTextInputLayout) bindings[2],
        (BririvikTextInputLayout) bindings[3],
        (ToolbarBinding) bindings[7]);
    // Each tagged view's tag is cleared once mapBindings has placed it in the array.
    this.btnSubmit.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.requirementView = (TextView) bindings[4];
    this.requirementView.setTag(null);
    this.coordinator.setTag(null);
    this.firstLayout.setTag(null);
    this.tilSecond.setTag(null);
    this.tilThird.setTag(null);
    // the included toolbar gets this binding as its container
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    setRootTag(_root);
    // Schedules the first pass, which runs with whatever localization is set by then, possibly
    // none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, because 0x4 alone already satisfies both checks
        // in executeBindings (each tests 0x6).
        mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated along with this binding, so a full refresh reaches its
    // views too.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means either this binding has any dirty bit set or the toolbar reports work of
        // its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(final ToolbarBinding toolbar, final int fieldId) {
    // Only field id 0 marks bit 0x1. Returning true tells the framework that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void setLocalization(@Nullable final Localization Localization) {
    this.mLocalization = Localization;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings re-read all five labels.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.localization);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh bits
    // for the next pass instead of being wiped out.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Localization localization = mLocalization;

    java.lang.String localizationBtnSave = null;
    java.lang.String localizationLblConfirmNewPassword = null;
    java.lang.String localizationLblCurrentPassword = null;
    java.lang.String localizationLblNewPassword = null;
    java.lang.String localizationLblPasswordRequirement = null;

    // Suppose only setLocalization ran: flags are 0x2, and 0x2 & 0x6 = 0x2, so the labels are
    // read. After only a toolbar change, flags are 0x1, and 0x1 & 0x6 = 0, so just the toolbar
    // runs. With a null localization all five strings stay null and are still written below.
    if ((dirtyFlags & 0x6L) != 0) {
        if(localization != null) {
            // read localization.btnSave
            localizationBtnSave = localization.getBtnSave();
            // read localization.lblConfirmNewPassword
            localizationLblConfirmNewPassword = localization.getLblConfirmNewPassword();
            // read localization.lblCurrentPassword
            localizationLblCurrentPassword = localization.getLblCurrentPassword();
            // read localization.lblNewPassword
            localizationLblNewPassword = localization.getLblNewPassword();
            // read localization.lblPasswordRequirement
            localizationLblPasswordRequirement = localization.getLblPasswordRequirement();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.btnSubmit, localizationBtnSave);
        BindingAdapters.setText(this.requirementView, localizationLblPasswordRequirement);
        // firstLayout takes the confirm label, tilSecond the current-password label and tilThird
        // the new-password label.
        this.firstLayout.setHint(localizationLblConfirmNewPassword);
        this.tilSecond.setHint(localizationLblCurrentPassword);
        this.tilThird.setHint(localizationLblNewPassword);
    }
    // The toolbar's pending bindings run on every pass, whichever bits were set here.
    executeBindingsOn(this.toolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.localization is accepted, and a value of another type throws ClassCastException
        // in the cast. Any other id returns false and changes nothing.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

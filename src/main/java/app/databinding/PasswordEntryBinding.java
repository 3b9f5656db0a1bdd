/*
 * Binds the password-entry layout to its Localization labels. mapBindings fills a 6-slot view
 * array: the root, the input layout, an error text and the button come from the layout, the
 * password field is found by id, and the light toolbar comes from an include. setLocalization
 * marks a dirty bit and requests a rebind. executeBindings then writes the next-button text, the
 * password hint and the forgot-password text, and runs the toolbar's bindings. Changes from the
 * toolbar set their own bit but refresh none of these labels.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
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

public final class PasswordEntryBinding extends TextInputFormBinding {
  /**
   * The array has six slots. Layout index 0, the root CoordinatorLayout, holds the
   * layout_toolbar_light include, whose binding goes into slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    String[] layouts = {"layout_toolbar_light"};
    INCLUDES.setIncludes(0, layouts, new int[]{4}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar_light});
    VIEWS_WITH_IDS = new SparseIntArray();
    // The password edit text is located by id and placed in slot 5.
    VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.et_password, 5);
  }

  /**
   * Bit 0x1 means the toolbar changed, 0x2 means localization was set, and 0x4 means a full
   * invalidate. invalidateAll at the end of construction replaces the all-bits start value with
   * 0x4.
   */
  public long mDirtyFlags = -1L;

  public PasswordEntryBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private PasswordEntryBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    // The slots must match the superclass order: button 3, edit text 5, input layout 1, toolbar 4,
    // error text 2.
    super(_bindingComponent, _root,
        (MaterialButton) bindings[3],
        (BririvikTextInputEditText) bindings[5],
        (BririvikTextInputLayout) bindings[1],
        (ToolbarLightBinding) bindings[4],
        (TextView) bindings[2]);
    this.btnSubmit.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.tilInput.setTag(null);
    // the included toolbar gets this binding as its container
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.tvError.setTag(null);
    setRootTag(_root);
    // Schedules the first pass with whatever localization is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x6 test in executeBindings, so assigning it refreshes every label.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included toolbar also counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled. Other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(final ToolbarLightBinding toolbar, final int fieldId) {
    // Field id 0 sets 0x1 and returns true so that a rebind follows. Other field ids are ignored.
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
        // Bit 0x2 makes the next executeBindings re-read the three labels.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.localization);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear together under the lock, so bits set during the pass survive for the next
    // one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Localization localization = mLocalization;

    java.lang.String localizationBtnNext = null;
    java.lang.String localizationLblForgotPassword = null;
    java.lang.String localizationLblPassword = null;

    // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the labels are read and written. Flags 0x1 from
    // the toolbar give 0, so the labels are skipped. A null localization writes nulls.
    if ((dirtyFlags & 0x6L) != 0) {
        if(localization != null) {
            // read localization.btnNext
            localizationBtnNext = localization.getBtnNext();
            // read localization.lblForgotPassword
            localizationLblForgotPassword = localization.getLblForgotPassword();
            // read localization.lblPassword
            localizationLblPassword = localization.getLblPassword();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.btnSubmit, localizationBtnNext);
        this.tilInput.setHint(localizationLblPassword);
        // tvError receives the forgot-password label.
        BindingAdapters.setText(this.tvError, localizationLblForgotPassword);
    }
    // The toolbar's bindings run on every pass.
    executeBindingsOn(this.toolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.localization is accepted. Other ids return false, and a value of the wrong type
        // fails in the cast.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

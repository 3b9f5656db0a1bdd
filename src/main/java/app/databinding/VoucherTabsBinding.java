/*
 * Binds the my-vouchers screen. mapBindings fills a 4-slot array with the root, the layout_toolbar
 * include and the tab and pager views found by id, and the constructor hands them to
 * TabPagerBaseBinding. The binding has no variables, so mDirtyFlags only records a toolbar field
 * change (bit 1) or invalidateAll (bit 2). executeBindings just clears the flags and rebinds the
 * included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class VoucherTabsBinding extends TabPagerBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndexMap;

  static {
    // Four slots; the toolbar include inside root slot 0 is stored in slot 1, and tab and
    // pg_voucher are found by id in slots 2 and 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {my.com.bririvik.app.R.layout.layout_toolbar});

    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(my.com.bririvik.app.R.id.tab, 2);
    viewIdIndexMap.put(my.com.bririvik.app.R.id.pg_voucher, 3);
  }

  /**
   * All bits are set until the constructor's invalidateAll assigns 2.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public VoucherTabsBinding(
    final DataBindingComponent bindingComponent,
    final View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
  }

  private VoucherTabsBinding(
    final DataBindingComponent bindingComponent,
    final View root,
    final Object[] bindings) {

    // Slot 3 is the pager, slot 2 the tab layout and slot 1 the toolbar binding.
    super(
      bindingComponent,
      root,
      (ViewPager2) bindings[3],
      (TabLayout) bindings[2],
      (ToolbarBinding) bindings[1]
    );

    ((CoordinatorLayout) bindings[0]).setTag(null);
    // link the included toolbar back to this binding
    ViewDataBinding binding = this.includedToolbar;
    // Makes the toolbar a child binding so its rebind requests pass through this one.
    if (binding != null) {
      setContainedBinding(binding);
    }

    // Stores this binding on the root for DataBindingUtil, then schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // The include is invalidated too, since rebinding the toolbar is the only work executeBindings
    // does.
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
    // The toolbar's pending state counts as pending for this screen.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar; other ids report no change.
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
  public final void executeBindings() {

    // The flags are cleared without being read: whatever bits were set, the only work is rebinding
    // the toolbar.
    synchronized (this) {
      mDirtyFlags = 0L;
    }

    executeBindingsOn(includedToolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected with false, because this binding declares no variables.
        variableSet = false;
        return variableSet;
    }
}

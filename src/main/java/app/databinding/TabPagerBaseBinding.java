/*
 * Abstract data-binding base for fragment_my_vouchers, holding a ViewPager2, a TabLayout and an
 * included toolbar binding. Unlike the other bases it has no Localization variable or
 * setLocalization, so VoucherTabsBinding, which extends it, binds no text of its own.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

  /**
   * Root slot; VoucherTabsBinding casts bindings[0] to its CoordinatorLayout root.
   */
  public static final int ROOT_INDEX = 0;
  // views
  public final ViewPager2 pgVoucher;
  public final TabLayout tab;
  // include
  public final ToolbarBinding includedToolbar;

  /**
   * vpPager is stored as pgVoucher and tabLayout as tab.
   */
  public TabPagerBaseBinding(
    final Object bindingComponent,
    final View root,
    final ViewPager2 vpPager,
    final TabLayout tabLayout,
    final ToolbarBinding includedToolbar) {

    // One tracked local field for the include, which VoucherTabsBinding handles in onFieldChange
    // case 0.
    super(bindingComponent, root, 1);

    this.pgVoucher = vpPager;
    this.tab = tabLayout;
    this.includedToolbar = includedToolbar;
  }

    public static TabPagerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_my_vouchers, root, attachToRoot);
    }

    public static TabPagerBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_my_vouchers, null, false);
    }

    public static TabPagerBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_my_vouchers, as the fragments' view-binding delegates do.
        return (TabPagerBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_my_vouchers);
    }
}

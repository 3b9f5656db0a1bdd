package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for tab-and-pager screens; the 1 passed to super is the single observed local field, the
 * included toolbar.
 */
public abstract class TabPagerBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final ViewPager2 vpPager;
  public final TabLayout tabLayout;
  // include
  public final ToolbarBinding includedToolbar;

  public TabPagerBaseBinding(
    final Object bindingComponent,
    final View root,
    final ViewPager2 vpPager,
    final TabLayout tabLayout,
    final ToolbarBinding includedToolbar) {

    super(
      1,
      root,
      bindingComponent
    );

    this.vpPager = vpPager;
    this.tabLayout = tabLayout;
    this.includedToolbar = includedToolbar;
  }
}

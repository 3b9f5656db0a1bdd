/*
 * Supplies ViewPager2 pages for a host fragment. The page count follows the size of the items
 * list, and each page is a new SimpleInfoFragment whose only argument is the boolean "active".
 */
package app.voucher;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;


import androidx.core.os.BundleKt;
import java.util.List;
import kotlin.Pair;
import voucher.history.SimpleInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Only its size is used; the strings themselves never reach the pages.
     */
    public List<String> items;

    public TabPagerAdapter(Fragment fragment, List<String> items) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Tab 0 lists the active vouchers, tab 1 the past ones.
        SimpleInfoFragment page = new SimpleInfoFragment();
        // Only position 0 gets active=true, so positions 1, 2 and beyond all receive the same
        // active=false page.
        page.setArguments(BundleKt.bundleOf(new Pair<>("active", position == 0)));
        return page;
    }
}

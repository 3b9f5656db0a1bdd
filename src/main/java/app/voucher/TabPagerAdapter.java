package app.voucher;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter whose page count follows the items list.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public List<String> items;

    public TabPagerAdapter(Fragment fragment, List<String> items) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Reads the list live, so replacing items changes the count, though the adapter is not
        // notified.
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Every page request throws, so any non-empty list fails as soon as a page is created.
        throw new UnsupportedOperationException();
    }
}

/*
 * Feeds a ViewPager2 from a mutable fragments list that callers fill through the public field. The
 * page count and each page come straight from that list, in list order.
 */
package app.trending;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter over a list of fragments.
 */
public final class FragmentItemAdapter extends FragmentStateAdapter {

    /**
     * This is a raw list, and createFragment casts each element to Fragment, so an element of any
     * other type throws ClassCastException when its page is created.
     */
    public final ArrayList fragments = new ArrayList();

    public FragmentItemAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}

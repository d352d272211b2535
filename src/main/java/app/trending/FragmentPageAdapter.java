package app.trending;

import android.view.ViewGroup;

import androidx.fragment.app.z0_2;

import java.util.List;

import checks.Checks;
import pager.BasePagerAdapter;

/**
 * Pager adapter over a fixed list of fragments.
 */
public final class FragmentPageAdapter extends BasePagerAdapter {

    public final z0_2 fragmentManager;
    public androidx.fragment.app.a_2 currentTransaction = null;
    public androidx.fragment.app.z_2 currentFragment = null;
    public boolean committing;
    public final List fragments;
    public final List titles;
    public final int mode;

    /**
     * fragments must be non-null. fragmentManager and titles are stored unchecked, and mode is
     * always 1.
     */
    public FragmentPageAdapter(z0_2 fragmentManager, List fragments, List titles) {
        super();
        Checks.checkParameterNotNull(fragments, "fragments");
        this.fragmentManager = fragmentManager;
        mode = 1;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // A container without an id (-1) is rejected before any transaction is built against it.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }


    @Override
    public void detachFragment(androidx.fragment.app.z_2 fragment) {
        // One transaction is created on the first detach and reused by later detaches while the
        // field stays non-null. Detaching the current fragment also clears currentFragment.
        if (this.currentTransaction == null) {
            z0_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        this.currentTransaction.f(fragment);
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}

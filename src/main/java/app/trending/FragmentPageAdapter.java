/*
 * Supplies a classic ViewPager with a fixed list of fragments and a matching list of titles, both
 * indexed by page position. Before each update it rejects a pager container that has no view id.
 * It can detach a fragment through one transaction, which it starts lazily and keeps in
 * currentTransaction.
 */
package app.trending;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over a fixed list of fragments.
 */
public final class FragmentPageAdapter extends FragmentPagerAdapter {

    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentFragment = null;
    public boolean committing;
    public final List fragments;
    /**
     * This list must have at least as many entries as fragments, because getPageTitle indexes it
     * with the same positions that getCount allows.
     */
    public final List titles;
    public final int mode;

    public FragmentPageAdapter(FragmentManager fragmentManager, List fragments, List titles) {
        // With this behavior, off-screen pages stay STARTED and only the page in view is RESUMED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragmentManager = fragmentManager;
        mode = 1;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // FragmentPagerAdapter builds its fragment tags from the container id, so a container
        // without an id is refused before any fragment is added.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }


    /**
     * Queues a detach in the single pending transaction, beginning one only when none is held.
     * This method never commits it. Clearing currentFragment keeps that field from pointing at a
     * fragment that has been detached.
     */
    public void detachFragment(Fragment fragment) {
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        this.currentTransaction.detach(fragment);
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }
}

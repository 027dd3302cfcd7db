/*
 * Feeds ViewPager2 fragments from a list the caller builds: the page position indexes the list and
 * the page count is its size.
 */
package com.sytalix.compass.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the home screen, one fragment per bottom-bar item, in list order.
 */
public class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Held as given, not copied; a position past its end throws from get.
     */
    private final List<Fragment> fragments;

    public HomePagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

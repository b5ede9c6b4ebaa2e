/*
 * Fragment pager adapter backed by two parallel lists, one of pages and one of tab titles, that
 * share position indexes. Callers either fill the lists returned by the getters or swap in new
 * lists through the setters. The page count comes only from the fragment list.
 */
package com.zalrotro.uvyuyin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles must hold at least as many entries as fragments, because getPageTitle indexes it with
     * the same position and would throw IndexOutOfBoundsException otherwise.
     */
    ArrayList<String> titles = new ArrayList<>();


    /**
     * Returns the live list, not a copy, so adding to it changes the pages; the pager must then be
     * told through notifyDataSetChanged.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the passed list also
     * reach the adapter.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

}

/*
 * Pages through a fixed list of fragments, with optional tab titles. The page count is the
 * fragment list's size, and each title comes from the same position in title. When titles are
 * given, there must be at least as many as there are fragments.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> data;
    public List<String> title;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> data, List<String> title) {
        super(fm);
        this.data = data;
        this.title = title;
    }


    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if(title != null)
            return title.get(position);
        // With no title list, this falls back to the default page title.
        return super.getPageTitle(position);
    }
}

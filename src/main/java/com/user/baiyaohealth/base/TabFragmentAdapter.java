/*
 * Builds the four main tab fragments of a state pager by position and keeps the latest instance
 * made for each position, so other code can reach a tab through getCachedFragment.
 */
package com.user.baiyaohealth.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.user.baiyaohealth.fragment.HomeFragment;
import com.user.baiyaohealth.fragment.HomeFlutterFragment;
import com.user.baiyaohealth.fragment.MyInfosNewFragment;
import com.user.baiyaohealth.fragment.bloodsugar.HealthyFragment;
import com.user.baiyaohealth.util.MarkerInterface;

import java.util.HashMap;
import java.util.Map;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private Map<Integer, Fragment> fragmentCache = new HashMap<>();

    public TabFragmentAdapter(FragmentManager fm, MarkerInterface listener) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        // getCount limits positions to 0 through 3, so each position that the pager asks for
        // matches a case.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = HomeFragment.newInstance("doctor");
                break;
            case 1:
                fragment = HealthyFragment.newInstance("health");
                break;
            case 2:
                fragment = HomeFlutterFragment.Companion.newInstance();
                break;
            case 3:
                fragment = MyInfosNewFragment.newInstance("myinfos");
                break;
        }
        // 将 Fragment 添加到缓存映射集合中
        fragmentCache.put(i, fragment);
        // A later getItem call for the same position replaces the cached entry with the new
        // instance.
        return fragment;
    }

    public Fragment getCachedFragment(int position) {
        // Returns null for a position that getItem has not built yet.
        return fragmentCache.get(position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem, or the pager would receive a null
        // fragment.
        return 4;
    }
}

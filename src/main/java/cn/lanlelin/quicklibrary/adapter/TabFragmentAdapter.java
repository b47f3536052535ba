package cn.lanlelin.quicklibrary.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.android.util.LogUtils;

import java.io.Serializable;

/**
 * Pages are built on demand from classNames when a fragments slot is null. All arrays are indexed
 * by position and must be at least as long as fragments.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments;
    public String[] titles;
    public String[] classNames;
    public String[] typeExtras;
    public Object[] objectExtras;

    public TabFragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles, String[] classNames, String[] typeExtras) {
        this(fm, fragments, titles, classNames, typeExtras, null);
    }

    public TabFragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles,
                              String[] classNames, String[] typeExtras, Object[] objectExtras) {
        // Only the visible page reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
        this.classNames = classNames;
        this.typeExtras = typeExtras;
        this.objectExtras = objectExtras;
    }

    @Override
    public int getCount() {
        // A null fragments array means no pages.
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The class needs a public no-argument constructor. If it cannot be created, the error is
        // logged, an empty placeholder page is returned and the next call retries.
        if (fragments[position] == null) {
            try {
                Fragment fragment = (Fragment) Class.forName(this.classNames[position]).newInstance();
                Bundle args = new Bundle();
                args.putString("type_extra", typeExtras[position]);
                // A non-empty objectExtras needs a Serializable entry for every position, or the
                // cast fails.
                if(objectExtras != null &&objectExtras.length>0){
                    args.putSerializable("object_extra", (Serializable) objectExtras[position]);
                }
                fragment.setArguments(args);
                this.fragments[position] = fragment;
            } catch (InstantiationException e) {
                LogUtils.logError(e);
            } catch (IllegalAccessException e) {
                LogUtils.logError(e);
            } catch (ClassNotFoundException e) {
                LogUtils.logError(e);
            }
        }

        return fragments[position] != null ? fragments[position] : new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles[position];
    }
}

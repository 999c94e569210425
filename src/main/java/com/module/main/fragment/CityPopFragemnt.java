/*
 * Hosts a ViewPager with three pages, ProvinceFragment, CityFragment and CountyFragment in that
 * order, linked to a scrollable TabLayout. The pager is built once in onStart and kept across
 * later starts. Selecting a tab moves the pager and toggles a tv_bttom marker inside that tab's
 * custom view, while swiping pages updates the selected tab. The remaining overrides only forward
 * lifecycle and visibility changes to FragmentTrackHelper.
 */
package com.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.module.main.R;
import com.module.main.databinding.LayoutPopVpCityBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CityPopFragemnt extends Fragment {
    LayoutPopVpCityBinding binding;

    private ArrayList<String> mTabTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragmentArrays = new ArrayList<>();//定义要装fragment的列表


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pop_vp_city, container, false);
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, not just once, so this early return stops later starts from
        // adding the pages and both listeners a second time.
        if (binding.tabViewpager.getAdapter() != null) {
            return;
        }
        mFragmentArrays.clear();
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mFragmentArrays.add(new ProvinceFragment());
        mFragmentArrays.add(new CityFragment());
        mFragmentArrays.add(new CountyFragment());


        // Uses the child fragment manager, so the pages are nested under this fragment and are
        // saved and destroyed with it; mTabTitles is still empty when it is passed here.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        binding.tabViewpager.setAdapter(fragmentViewPagerAdapter);
        //让tabLayout和viewPage联动
        binding.tabViewpager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        //监听tab被选中的事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView returns null for a tab that has no custom view, so every tab needs
                // one that contains tv_bttom, or this line throws.
                tab.getCustomView().findViewById(R.id.tv_bttom).setVisibility(View.VISIBLE);
                // Selecting a tab that is already selected only reaches onTabReselected, which
                // does nothing, so this listener and the page listener don't keep triggering each
                // other.
                binding.tabViewpager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // INVISIBLE rather than GONE keeps the marker's space, so tab widths stay the same
                // as the selection moves.
                tab.getCustomView().findViewById(R.id.tv_bttom).setVisibility(View.INVISIBLE);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * A non-static inner adapter that keeps references to the lists it is given, not copies, so it
     * shares mFragmentArrays with the outer fragment.
     */
    public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment yet for that position, and
         * the instance returned is the one created in onStart.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);//此处是告诉viewpager使用哪个fragment
        }

        @Override
        public int getCount() {
            return fragments.size();//告诉viewpager有多少数量
        }
    }
}

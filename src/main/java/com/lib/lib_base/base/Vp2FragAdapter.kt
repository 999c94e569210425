/*
 * Supplies ViewPager2 pages from a fragment list passed in by the caller, one page for each list
 * entry.
 */
package com.lib.lib_base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Vp2FragAdapter(fragmentActivity: FragmentActivity, var fragments: ArrayList<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance at that index instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}

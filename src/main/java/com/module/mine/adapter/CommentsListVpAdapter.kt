/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2. The page count is the list size, and
 * each position returns the list's own fragment instance.
 */
package com.module.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommentsListVpAdapter(fa: FragmentActivity, val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int):Fragment {
        return fragments[position]
    }
}

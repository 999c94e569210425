/*
 * Feeds a ViewPager2 from a prebuilt list of OrderListFragment instances: the page count is the
 * list size, and each position returns the list's own fragment rather than a new one.
 */
package com.module.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.module.mine.fragment.OrderListFragment

import java.util.ArrayList

class OrderListVpAdapter(fa: FragmentActivity, val fragments: ArrayList<OrderListFragment>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

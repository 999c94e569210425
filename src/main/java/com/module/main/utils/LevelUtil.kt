/*
 * Maps a numeric level to a drawable and a count from 1 to 5 and calls the listener exactly once
 * with both. Levels up to 1250 get hearts, levels up to 50000 get diamonds, and higher levels get
 * crowns.
 */
package com.module.main.utils

import com.module.main.R

object LevelUtil {

    fun levelData(level: Int?,listener:((Int,Int)->Unit)) {
        // in on a nullable Int is false for null, so null falls through every range to the null
        // check below. Example: 3000 lands in 2501..5000 and gives two diamonds.
        if (level in 1..25) {
            listener.invoke(R.drawable.main_icon_heart,1)
        } else if (level in 26..100) {
            listener.invoke(R.drawable.main_icon_heart,2)
        } else if (level in 101..250) {
            listener.invoke(R.drawable.main_icon_heart,3)
        } else if (level in 251..500) {
            listener.invoke(R.drawable.main_icon_heart,4)
        } else if (level in 501..1250) {
            listener.invoke(R.drawable.main_icon_heart,5)
        } else if (level in 1251..2500) {
            listener.invoke(R.drawable.main_icon_diamond,1)
        } else if (level in 2501..5000) {
            listener.invoke(R.drawable.main_icon_diamond,2)
        } else if (level in 5001..10000) {
            listener.invoke(R.drawable.main_icon_diamond,3)
        } else if (level in 10001..25000) {
            listener.invoke(R.drawable.main_icon_diamond,4)
        } else if (level in 25001..50000) {
            listener.invoke(R.drawable.main_icon_diamond,5)
        } else if (level in 50001..100000) {
            listener.invoke(R.drawable.main_icon_crown,1)
        } else if (level in 100001..250000) {
            listener.invoke(R.drawable.main_icon_crown,2)
        } else if (level in 250001..500000) {
            listener.invoke(R.drawable.main_icon_crown,3)
        } else if (level in 500001..1000000) {
            listener.invoke(R.drawable.main_icon_crown,4)
        } else if (level == null || level < 1) {
            listener.invoke(R.drawable.main_icon_heart,1)
        } else {
            // This branch catches anything above 1000000, which renders as five crowns.
            listener.invoke(R.drawable.main_icon_crown,5)
        }
    }
}

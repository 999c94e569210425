/*
 * Describes a tab entry, and @Parcelize generates Parcelable code so it can travel in Android
 * Bundles or Intents.
 */
package com.module.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance has empty strings and sort -1.
 */
@Parcelize
data class TabTypeEntity(var appId: String = "", var icon: String = "", var name: String = "",var skipType: String = "",var sort: Int = -1,
                         var id : String = "",var url: String = "") :
    Parcelable

/*
 * All work runs in the constructor, on the calling thread. lastKnown picks the newest cached fix
 * among the enabled providers. toBDLocation copies that fix's coordinates into a BDLocation and
 * reverse-geocodes them for a province and a city. No fresh fix is ever requested, so the result
 * can be stale, or null when no provider has cached a position.
 */
package com.module.main.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.baidu.location.BDLocation
import com.module.common.helper.PhoneCityHelper

/**
 * Locates the phone once: fills PhoneCityHelper with the province and city of the last known position,
 * then hands the location (null when none is known or permission is missing) to the callback.
 */
class LocationUtils(activity: Activity, callback: ((BDLocation?) -> Unit)? = null) {

    init {
        val location = lastKnown(activity)?.let { toBDLocation(activity, it) }
        if (location != null) {
            // When geocoding failed the fields are null, so the helper receives "" and any earlier
            // values are overwritten.
            PhoneCityHelper.province = location.province ?: ""
            PhoneCityHelper.city = location.city ?: ""
        }
        // The callback runs even when province and city came back empty; only a missing fix makes
        // the location null.
        callback?.invoke(location)
    }

    @SuppressLint("MissingPermission")
    private fun lastKnown(context: Context): Location? {
        // Either permission is enough; coarse alone can give less precise cached fixes.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers. mapNotNull drops providers that have no
        // cached fix. maxByOrNull keeps the fix with the largest time, and returns null when no
        // fix remains. For example, a gps fix at time 1000 and a network fix at 2000 yield the
        // network fix.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun toBDLocation(context: Context, location: Location): BDLocation {
        val result = BDLocation()
        result.latitude = location.latitude
        result.longitude = location.longitude
        // Geocoder can throw, for example when no geocoding backend is reachable, so any exception
        // becomes a null address.
        val address = try {
            // At most one result is asked for; a null or empty list gives a null address.
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        // adminArea becomes the province and locality the city, and either can be null even when
        // an address was found.
        result.province = address?.adminArea
        result.city = address?.locality
        return result
    }
}

/*
 * Holds one app-wide ObjectBox store, built from the application context.
 */
package com.dortevia.box

import android.content.Context

object ObjectBox {

    lateinit var store: io.objectbox.BoxStore
        private set

    /**
     * Must run before any read of store, or lateinit access throws.
     */
    fun  init(context: Context) {
        store = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build()
    }

}

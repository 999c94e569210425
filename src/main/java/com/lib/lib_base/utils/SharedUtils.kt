/*
 * Wraps one private SharedPreferences file with typed put and get helpers. init must run before
 * any other call, since each one goes through sp. Writes use apply, so they return at once and
 * persist in the background.
 */
package com.lib.lib_base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * description: 基础保存缓存工具类
 */
object SharedUtils {
    /**
     * lateinit: reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences//获取sp对象

    const val FILE_NAME = "JsLibrary" //保存的文件名

    /**
     * 初始化存储对象，
     * 基础默认 ： JsLibrary
     */
    fun init(context: Context) {
        // Holds the application context, so the stored preferences never keep an Activity alive.
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * boolean 型存储
     */
    fun putBoolean(key: String, value: Boolean = false) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * boolean 型获取
     */
    fun getBoolean(key: String, value: Boolean = false): Boolean {
        return sp.getBoolean(key, value)
    }

    /**
     * String 型存储
     */
    fun putString(key: String, value: String = "") {
        sp.edit().putString(key, value).apply()
    }

    /**
     * String 型获取
     */
    fun getString(key: String, default: String = ""): String? {
        return sp.getString(key, default)
    }

    /**
     * Int 型存储
     */
    fun putInt(key: String, value: Int = 0) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * Int 型获取
     */
    fun getInt(key: String, value: Int = 0): Int? {
        // Reading a key that was stored as another type throws ClassCastException.
        return sp.getInt(key, value)
    }

    /**
     * 是否包含
     */
    fun contains(key: String): Boolean {
        return sp.contains(key)
    }
}

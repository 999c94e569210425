package com.module.main

import android.view.View
import android.view.ViewGroup
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** Test helpers: calls to the backend stand-in as another client would make them, and view look-ups. */
object JobsSupport {
    private val http = OkHttpClient()

    fun postForm(base: String, path: String, form: Map<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        return http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body()!!.string()
    }

    fun postJson(base: String, path: String, json: String): String {
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
        return http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body()!!.string()
    }

    /** Every shown view with this id under [root], in layout order. */
    fun shown(root: View, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

package com.module.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.main.activity.MainActivity
import com.module.main.fragment.NewShopCarFragment
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** Test helpers: calls to the backend stand-in as another client would make them, and view look-ups. */
object JobsSupport {
    /**
     * One client serves every call, so all helper requests share its connection pool.
     */
    private val http = OkHttpClient()

    fun postForm(base: String, path: String, form: Map<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        // execute() blocks until the reply arrives, and the reply text is returned whatever its
        // status code. The !! throws if the response has no body.
        return http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body()!!.string()
    }

    fun postJson(base: String, path: String, json: String): String {
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
        return http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body()!!.string()
    }

    /** Taps MainActivity's cart tab (index 2) as a person would. */
    fun tapCartTab(main: MainActivity) = main.findViewById<RecyclerView>(R.id.mRecycler).getChildAt(2).performClick()

    /** The cart tab's view, once its page has been made. */
    fun cartView(main: MainActivity): View? =
            main.supportFragmentManager.fragments.filterIsInstance<NewShopCarFragment>().firstOrNull()?.view

    /** Every shown view with this id under [root], in layout order. */
    fun shown(root: View, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A hidden or gone view ends the walk there, so nothing under it is collected, even a
            // child that is itself VISIBLE.
            if (v.visibility != View.VISIBLE) return
            if (v.id == id) out.add(v)
            // The parent is checked before its children, depth first, which gives the layout order
            // the doc promises.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

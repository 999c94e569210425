/*
 * Supplies the views for a FlowLayout of search tag strings: each tag inflates its own item layout
 * and gets a rounded background drawn in code with corner radius 60, with the string as its text.
 */
package com.module.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lib.lib_base.utils.ShapeUtils
import com.lib.lib_base.wedgets.flowlayout.FlowLayout
import com.lib.lib_base.wedgets.flowlayout.TagAdapter
import com.module.main.R

class SearchTagAdapter(datas: MutableList<String>) :
    TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.main_item_search_tag, parent, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.background = ShapeUtils.shapeDrawable(Color.parseColor("#F5F5F5"), 60f)
        tvTitle.text = t
        return view
    }
}

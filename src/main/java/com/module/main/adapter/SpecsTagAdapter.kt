/*
 * Supplies the option tags for one specification row. Each tag is an inflated layout showing the
 * option name. The three state callbacks restyle a tag with a background drawable and a text
 * colour for the selected, unselected and not-optional states. The callbacks only draw a state;
 * the caller decides which state applies to which position.
 */
package com.module.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lib.lib_base.base.BaseApplication
import com.lib.lib_base.wedgets.flowlayout.FlowLayout
import com.lib.lib_base.wedgets.flowlayout.TagAdapter
import com.module.main.R
import com.module.main.entity.SpecsTagEntity

class SpecsTagAdapter(datas: List<SpecsTagEntity?>?) : TagAdapter<SpecsTagEntity>(datas) {
    override fun getView(
        parent: FlowLayout?,
        position: Int,
        t: SpecsTagEntity
    ): View {
        val tv = LayoutInflater.from(parent?.context).inflate(
            R.layout.main_item_specs_tag,
            parent, false
        )
        val tvTitle = tv.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = t.name
        return tv
    }

    override fun onSelected(position: Int, view: View) {
        // The cast throws ClassCastException unless the view passed in is a TextView, and the same
        // cast is repeated in the other two state callbacks.
        view as TextView
        view.setBackgroundResource(R.drawable.main_border_ff670b_1aff670b_2)
        // Colours are resolved through the application context from BaseApplication.get(), not
        // through the view's own context.
        view.setTextColor(
            ContextCompat.getColor(
                BaseApplication.get(),
                R.color.main_color_ff670b
            )
        )
    }

    override fun unSelected(position: Int, view: View) {
        view as TextView
        view.setBackgroundResource(R.drawable.main_border_e1e1e1_2)
        view.setTextColor(
            ContextCompat.getColor(
                BaseApplication.get(),
                R.color.main_color_4c4c4c
            )
        )
    }

    override fun notOptional(position: Int, view: View) {
        view as TextView
        view.setBackgroundResource(R.drawable.main_corner_cecece_2)
        view.setTextColor(
            ContextCompat.getColor(
                BaseApplication.get(),
                R.color.main_white
            )
        )
    }

    override fun isClick(position: Int): Boolean {
        return true
    }
}

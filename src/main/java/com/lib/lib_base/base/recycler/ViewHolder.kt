/*
 * getView looks an id up once per holder and keeps the view in a SparseArray, so rebinding a
 * recycled row skips findViewById. The set* helpers return the holder so calls can be chained.
 */
package com.lib.lib_base.base.recycler

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.lib.lib_base.image.GlideUtil

/**
 * Row holder of the lib_base adapters; keeps the views it has looked up.
 */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        // Only the first lookup of an id walks the item view; later ones come from the cache.
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        // The cast is unchecked here: a wrong T fails with ClassCastException where the caller
        // uses the result.
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setImageUrl(viewId: Int, url: String?): ViewHolder {
        // T is inferred as ImageView from loadRemoteImage's parameter.
        GlideUtil.loadRemoteImage(itemView.context, url, getView(viewId))
        return this
    }

    fun setImageId(viewId: Int, @DrawableRes resId: Int): ViewHolder {
        getView<ImageView>(viewId).setImageResource(resId)
        return this
    }
}

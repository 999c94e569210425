/*
 * Holds a single ImageView from an inflated layout and loads a remote image into it through
 * GlideUtil, passing a corner radius.
 */
package com.module.common.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.lib.lib_base.image.GlideUtil
import com.module.common.R

class CommonProImg @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var mView: View
    var ivImg:ImageView


    init {
        // Inflating with this view as root attaches the layout as its child and returns this view
        // itself.
        mView = LayoutInflater.from(context).inflate(R.layout.common_proimg, this)
        ivImg = mView.findViewById<ImageView>(R.id.iv_img)
    }
    /**
     * The radius goes unchanged to GlideUtil and defaults to 4.
     */
    fun setImageSrc( imgUrl: String,radius:Float=4f) {
        GlideUtil.loadCircularAllImage(context,imgUrl,ivImg,radius)
    }

}

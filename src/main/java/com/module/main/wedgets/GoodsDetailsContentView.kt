/*
 * Shows a goods item's description as an HTML page inside a web view that is inflated into this
 * RelativeLayout. Callers pass the entity to setData, which stores it and builds the page; each
 * tapped image passes its address to the JavaScript object registered as "wv".
 */
package com.module.main.wedgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.lib.lib_base.wedgets.CustomWebView
import com.module.main.R
import com.module.main.entity.GoodsDetailsEntity

class GoodsDetailsContentView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private val tvContentTitle by lazy { findViewById<TextView>(R.id.tv_content_title) }

    private val mCustomWebView by lazy { findViewById<CustomWebView>(R.id.mCustomWebView) }

    /**
     * initView reads this field, so initView must run only after setData has assigned it.
     */
    private lateinit var goods: GoodsDetailsEntity

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_details_content, this)
    }

    private fun initView() {
        // getDimension returns pixels, so the body font size is sp_13 already scaled for the
        // screen density.
        val head = "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {font-size:" + context.resources.getDimension(com.module.common.R.dimen.sp_13) + "px;word-wrap:break-word;}</style>"
        // The script comes after the description markup, so every img tag already exists when the
        // click handlers are attached.
        val js = "<script>var imgs=document.getElementsByTagName('img');\n" +
                "for(var i=0;i<imgs.length;i++){\n" +
                "imgs[i].onclick=function(){\n" +
                "wv.onImageClick(this.src);\n" +
                "};\n" +
                "}\n" +
                "</script>\n"
        val string = "<html>" + head + "<header></header><body>" +
                goods.getDetailsDes(context) + js + "</body></html>"
        mCustomWebView.loadDataWithBaseURL(null, string, "text/html", "utf-8", null)
        mCustomWebView.addJavascriptInterface(ImageJs(context), "wv")
        mCustomWebView.isVerticalScrollBarEnabled = false
    }

    /**
     * Each call rebuilds and reloads the whole page.
     */
    fun setData(goodsDetailsEntity: GoodsDetailsEntity) {
        this.goods = goodsDetailsEntity
        initView()
    }
}

/*
 * Turns a JSON array of goods-detail blocks into an HTML fragment string. Image blocks (type 2)
 * become a full-width img followed by an optional centred caption, and every other block becomes a
 * styled text div. Each url, colour and text value passes through encode, so markup characters in
 * the data are escaped before they are joined into the string.
 */
package com.module.main.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.lib_base.utils.StringUtil
import com.module.common.R
import com.module.main.entity.GoodsHtmlEntity

object HtmlUtil {

    fun getGoodsDetailDes(content: Context, json: String): String {
        try {
            val type = object : TypeToken<List<GoodsHtmlEntity>>() {}.type
            // Malformed JSON throws into the catch below. An empty string makes Gson return null,
            // so forEach throws as well; either way an empty string is returned.
            val result = Gson().fromJson<List<GoodsHtmlEntity>>(json, type)

            var des = StringBuilder("")
            result.forEach {
                if (it.type == 2) {
                    des.append(
                        "<img " + "style=\"margin-bottom:" +
                                content.getResources().getDimension(R.dimen.dp_12) + ";\"" +
                                " src=\"" + encode(it.url) + "\"" +
                                " width=\"100%\"/>"
                    )
                    // The caption div and its leading break appear only when value is non-empty;
                    // the break after the image block is added in both cases.
                    if (StringUtil.isNotEmpty(it.value)) {
                        des.append("<br/>")
                        des.append(
                            "<div " + "style=\"white-space: pre-wrap;text-align:center;font-family:arial; color:" + encode(it.color) + "; font-size:" + content.getResources()
                                .getDimension(R.dimen.sp_13) + ";\">"
                        )
                        if (it.select_bold == 1) {
                            des.append("<b>" + encode(it.value) + "</b>")
                        } else {
                            des.append(encode(it.value))
                        }
                        des.append("</div>")
                    }
                    des.append("<br/>")
                } else {
                    des.append(
                        "<div " + "style=\"white-space: pre-wrap;font-family:arial;margin-bottom:" +
                                content.getResources()
                                    .getDimension(R.dimen.dp_12) + "; color:" + encode(it.color) + "; font-size:" + content.getResources()
                            .getDimension(R.dimen.sp_13) + ";\">"
                    )
                    if (it.select_bold == 1) {
                        des.append("<b>" + encode(it.value) + "</b>")
                    } else {
                        des.append(encode(it.value))
                    }
                    des.append("</div>")
                }
            }
            return des.toString()
        } catch (e: Exception) {
            return ""
        }

    }

    private fun encode(value: Any?): String {
        // Kotlin turns a null value into the text "null" before escaping, so a missing colour or
        // url ends up in the markup as that word.
        return TextUtils.htmlEncode(value.toString())
    }
}

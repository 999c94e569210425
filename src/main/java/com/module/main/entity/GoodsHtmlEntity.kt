/*
 * Holds one block of rich goods-detail content; color maps select_red of 1 to the red constant and
 * any other value to black.
 */
package com.module.main.entity

data class GoodsHtmlEntity(
    var type: Int = 1,
    var value: String = "",
    var select_bold: Int = 0,
    var select_red: Int = 0,
    var url: String = ""
) {
    companion object {
        const val DEFAULT_COLOR_BLACK = "#4C4C4C"
        const val DEFAULT_COLOR_RED = "#FF1532"
    }

    val color: String get() {
        return if (select_red == 1) DEFAULT_COLOR_RED else DEFAULT_COLOR_BLACK
    }
}

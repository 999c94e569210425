package com.module.common.constants

/**
 * Links to the web pages the app opens.
 */
object AppH5Constant {

    /**
     * The base url with the parameters appended as a query, e.g. getUrl("http://h/p", {id=1})
     * gives "http://h/p?id=1". Values are appended as given; no parameters give the base alone.
     */
    fun getUrl(base: String, params: Map<String, String>): String {
        if (params.isEmpty()) {
            return base
        }
        val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        return if (base.contains("?")) "$base&$query" else "$base?$query"
    }
}

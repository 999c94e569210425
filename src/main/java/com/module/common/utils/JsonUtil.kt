package com.module.common.utils

import com.google.gson.Gson

/**
 * JSON text of request bodies.
 */
object JsonUtil {
    /**
     * One Gson is shared. With its default settings, null fields are left out of the JSON.
     */
    private val gson = Gson()

    fun json(any: Any): String = gson.toJson(any)
}

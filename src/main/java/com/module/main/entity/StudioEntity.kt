/*
 * Mutable, mostly nullable studio record; unlike Studio, it keeps type, effectNum and monthSale as
 * strings.
 */
package com.module.main.entity

class StudioEntity {
    var id:String = ""
    var name:String? = null
    var img:String? = null
    var type:String? = null
    var effectNum:String? = null
    var monthSale:String? = "0"
}

/*
 * Mutable record of id, name and picUrl strings plus appSort, defaulting to 1.
 */
package com.module.main.entity

class HotTypeEntity {
    var id: String = ""
    var name: String = ""
    var picUrl: String = ""
    var appSort: Int = 1
}

/*
 * Holds a name and a province, both empty strings by default.
 */
package com.module.main.entity.result

class IpCityResult() {
    var name:String = ""
    var province:String = ""
}

/*
 * Plain record for one evaluation entry and its author's display fields.
 */
package com.module.main.entity

data class EvaluateEntity(
    var avatarUrl:String = "",
    var content:String = "",
    var gradeType:String = "",
    var nickName:String = "",
    var sign:String = ""
)

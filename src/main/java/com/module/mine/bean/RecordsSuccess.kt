/*
 * Holds one comment record with its scores, author details and optional goods and studio-answer
 * objects. The generated equals, hashCode and copy cover all twenty-five constructor properties,
 * and copy is shallow, so nested objects are shared.
 */
package com.module.mine.bean

/**
 * anonymous is the only var, so it can be reassigned after construction, which also changes equals
 * and hashCode results. Only goodsSimpleDTO, pics and studioAnswer are nullable, so callers must
 * null-check just those three.
 */
data class RecordsSuccess(var anonymous: Int,
                          val avatarUrl: String,
                          val content: String,
                          val createTime: String,
                          val goodsId: String,
                          val goodsName: String,
                          val goodsScore: Int,
                          val goodsSimpleDTO:GoodsSimpleDTO?,
                          val grade: Int,
                          val gradeType: Int,
                          val id: String,
                          val isShow: Int,
                          val logisticsScore: Int,
                          val nickName: String,
                          val pics: String?,
                          val repeatUser: Int,
                          val seniorUser: Int,
                          val serviceScore: Int,
                          val sign: Int,
                          val skuId: String,
                          val skuName: String,
                          val studioAnswer: StudioAnswer?,
                          val studioId: String,
                          val time: String,
                          val userId: String
) {
}

/*
 * Carries count and rate as strings defaulting to "0", plus required EvaluateEntity records.
 */
package com.module.main.entity.result

import com.module.main.entity.EvaluateEntity

data class CommentResult (
    var allNum:String = "0",
    var goodsRate:String = "0",
    var goodsCommentDetailDTOS:MutableList<EvaluateEntity>
)

/*
 * Holds one carousel image's URL, priority, document id and storage key.
 */
package com.rennotec.livenowtwod

data class AnswerCarouselItem(
    val imageUrl: String,
    val priority: Int,
    val docId: Int,
    val storgeKey: String
)

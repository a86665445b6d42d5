/*
 * Immutable pair of a date and a result text.
 */
package com.rennotec.livenowtwod

data class TData(
    val date : String,
    val result : String
)

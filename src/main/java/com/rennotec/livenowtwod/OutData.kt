/*
 * Plain holder for one result entry, made of four strings: result, set, value and datetime.
 */
package com.rennotec.livenowtwod

data class OutData(
    val result: String,
    val set: String,
    val value: String,
    val datetime: String
)

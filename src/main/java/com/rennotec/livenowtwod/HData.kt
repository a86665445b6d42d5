/*
 * Holds one record whose text fields default to "--" when omitted, while market_status, first_out
 * and final_out must always be given.
 */
package com.rennotec.livenowtwod

data class HData(
    val market_status : String,
    val first_modern : String = "--",
    val first_internet: String = "--",
    val final_modern: String = "--",
    val final_internet: String = "--",
    val date: String = "--",
    val _id: String = "--",
    val weekday: String = "--",
    val first_out : OutData,
    val final_out: OutData
    )

/*
 * Shape of the info response: live fields, a market_status string and first and final OutData
 * results. When built in Kotlin without them, the four modern/internet fields default to "--".
 */
package com.rennotec.livenowtwod

data class RData (
    val live_datetime: String,
    val live_set: String,
    val live_value: String,
    val live_result: String,
    val market_status: String,
    val first_modern: String = "--",
    val first_internet: String = "--",
    val final_modern: String = "--",
    val final_internet: String = "--",
    val first_out: OutData,
    val final_out: OutData
)

// The market_status values RDataCallback tells apart
const val status_closed = "closed"
const val status_openI = "openI"
const val status_intermission = "intermission"
const val status_openII = "openII"

package com.rennotec.livenowtwod

import java.util.Properties

private val apiProperties = Properties().apply {
    MyClassE::class.java.getResourceAsStream("api.properties")!!.use { load(it) }
}

/**
 * A setting from api.properties; a system property of the same key takes its place.
 */
private fun setting(key: String): String = System.getProperty(key) ?: apiProperties.getProperty(key)

// X-Hack-Token, User-Agent and content-type, sent with every RDataService call
val h1 = setting("h1")
val h2 = setting("h2")
val h3 = setting("h3")

/**
 * Base URLs of the two API services, keyed "U0" and "M0".
 */
class MyClassE {
    val myMap = HashMap<String, String>()

    fun populateMyMap() {
        myMap["U0"] = setting("U0")
        myMap["M0"] = setting("M0")
    }
}

package com.rennotec.livenowtwod

import java.util.Properties

private val apiProperties = Properties().apply {
    ApiSettings::class.java.getResourceAsStream("api.properties")!!.use { load(it) }
}

/**
 * A setting from api.properties; a system property of the same key takes its place.
 */
private fun setting(key: String): String = System.getProperty(key) ?: apiProperties.getProperty(key)

// X-Hack-Token, User-Agent and content-type, sent with every RDataService call
val apiToken = setting("h1")
val userAgent = setting("h2")
val contentType = setting("h3")

/**
 * Base URLs of the two API services, keyed "U0" and "M0".
 */
class ApiSettings {
    val baseUrls = HashMap<String, String>()

    fun loadBaseUrls() {
        baseUrls["U0"] = setting("U0")
        baseUrls["M0"] = setting("M0")
    }
}

/*
 * Builds a Retrofit client with Gson conversion, using the "M0" base URL from ApiSettings, and
 * returns an RDataService implementation from it.
 */
package com.rennotec.livenowtwod

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MDataServiceFactory : Function0<RDataService> {
    override fun invoke(): RDataService {
        val settings = ApiSettings()
        // Must run before the lookup below; a missing "M0" entry makes the !! throw.
        settings.loadBaseUrls()

        val retrofit = Retrofit.Builder()
            .baseUrl(settings.baseUrls["M0"]!!)  // Base URL of your API
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(RDataService::class.java)
    }

    companion object {
        /**
         * This instance is shared, but each invoke builds a new Retrofit client.
         */
        val instance = MDataServiceFactory()
    }
}

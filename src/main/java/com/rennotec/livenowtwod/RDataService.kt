/*
 * Retrofit interface with three GET calls: "info" returns one RData, while "twods" and "threeds"
 * return lists of HData and TData. Each call sends a token, a user agent and a content type as
 * request headers.
 */
package com.rennotec.livenowtwod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface RDataService {
    @GET("info")
    fun getRData(@Header("X-Hack-Token")token: String, @Header("User-Agent")ua: String, @Header("content-type")ct: String): Call<RData>

    @GET("twods")
    fun getHData(@Header("X-Hack-Token")token: String, @Header("User-Agent")ua: String, @Header("content-type")ct: String): Call<List<HData>>

    @GET("threeds")
    fun getTData(@Header("X-Hack-Token")token: String, @Header("User-Agent")ua: String, @Header("content-type")ct: String): Call<List<TData>>
}

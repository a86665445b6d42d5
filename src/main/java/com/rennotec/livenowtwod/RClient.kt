/*
 * Holds two RDataService instances, each created on first access by its factory's initializer
 * passed to lazy.
 */
package com.rennotec.livenowtwod

object RClient {
    val instance: RDataService by lazy(UDataServiceFactory.instance)
    val instance2: RDataService by lazy(MDataServiceFactory.instance)
}

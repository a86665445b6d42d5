/*
 * Lets a banner listener show or hide the banner container; AnalysisActivity implements it.
 */
package com.rennotec.livenowtwod

interface DemoActivityListener {
    fun setBannerViewVisibility(visibility: Int)
}

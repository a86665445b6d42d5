package com.rennotec.livenowtwod

import kotlin.jvm.functions.Function1

class CarouselPagerLoader(private val activity: PresentActivity) : Function1<List<CItem?>?, Unit> {
    /**
     * A null list fails the !! and throws, leaving the previous adapter in place.
     */
    override fun invoke(carouselItems: List<CItem?>?) {

        activity.pagerAdapter = carouselItems?.let {
            CarouselPagerAdapter(
                activity, it,
                activity
            )
        }!!
        activity.recyclerView.adapter = activity.pagerAdapter
    }

}

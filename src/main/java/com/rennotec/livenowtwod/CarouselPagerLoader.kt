/*
 * Turns a loaded list of carousel items into an adapter and installs it on the activity's recycler
 * view.
 */
package com.rennotec.livenowtwod

class CarouselPagerLoader(private val activity: PresentActivity) : Function1<List<AnswerCarouselItem>?, Unit> {
    override fun invoke(carouselItems: List<AnswerCarouselItem>?) {

        // A null list makes let yield null, so the !! throws before any adapter is assigned.
        activity.pagerAdapter = carouselItems?.let {
            CarouselPagerAdapter(
                activity, it,
                activity
            )
        }!!
        activity.recyclerView.adapter = activity.pagerAdapter
    }

}

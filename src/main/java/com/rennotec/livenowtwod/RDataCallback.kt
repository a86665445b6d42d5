/*
 * Turns each poll response into the main screen's state. On a successful response with a body, the
 * four modern and internet labels are refreshed first. market_status then picks one of four
 * layouts for the result rows, date line, blink animations, spinners and status icons. The
 * callback reaches the activity only through its public view fields, handler, runnable and
 * animation methods.
 */
package com.rennotec.livenowtwod

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one poll. Retrofit on Android delivers these callbacks on the main thread, which is why
 * views are written directly. Any HTTP response, successful or not, and any transport failure
 * schedules the next poll.
 */
class RDataCallback(private val activity: MainActivity) : Callback<RData> {

    /**
     * A successful response with a null body updates nothing but still schedules the next poll. A
     * market_status that matches none of the four constants updates only the four labels and
     * leaves the result rows as they were.
     */
    override fun onResponse(call: Call<RData>, response: Response<RData>) {
        if (response.isSuccessful) {
            val rData = response.body()
            if (rData != null) {
                activity.txt_first_internet.text = rData.first_internet
                activity.txt_first_modern.text = rData.first_modern
                activity.txt_final_modern.text = rData.final_modern
                activity.txt_final_internet.text = rData.final_internet

                // status_closed: both rows stop blinking and show first_out and final_out, with
                // the date taken from final_out. If either is null, the rows, icons and spinners
                // keep their previous state.
                if (rData.market_status == status_closed) {
                    activity.stopAnimiforFinalResult()
                    activity.stopAnimiforFirstResult()
                    if (rData.first_out != null && rData.final_out != null){
                        activity.status_icon.setImageResource(R.drawable.close_icon)
                        activity.txtDateTime.text = rData.final_out!!.datetime
                        activity.txt_first_set.text = rData.first_out!!.set
                        activity.txt_first_value.text = rData.first_out!!.value
                        activity.txt_first_result.text = rData.first_out!!.result
                        activity.txt_final_set.text = rData.final_out!!.set
                        activity.txt_final_value.text = rData.final_out!!.value
                        activity.txt_final_result.text = rData.final_out!!.result

                        activity.first_status_icon.visibility = View.VISIBLE
                        activity.spinKitView.visibility = View.GONE
                        activity.final_status_icon.visibility = View.VISIBLE
                        activity.finalSpinKitView.visibility = View.GONE
                    }
                } else if (rData.market_status == status_openI) {
                    activity.startAnimiforFirstResult()
                    activity.stopAnimiforFinalResult()
                    activity.spinKitView.visibility = View.VISIBLE
                    activity.spinKitView.animate()
                    activity.spinKitView.clearAnimation()
                    activity.spinKitView.setColor(Color.RED)
                    activity.status_icon.setImageResource(R.drawable.live_icon)
                    activity.txtDateTime.text = rData.live_datetime
                    activity.txt_first_set.text = rData.live_set
                    activity.txt_first_value.text = rData.live_value
                    activity.txt_first_result.text = rData.live_result
                    activity.txt_final_set.text = "--"
                    activity.txt_final_value.text = "--"
                    activity.txt_final_result.text = "--"
                    activity.final_status_icon.visibility = View.GONE

                    activity.finalSpinKitView.visibility = View.GONE
                    activity.spinKitView.visibility = View.VISIBLE
                    activity.first_status_icon.visibility = View.GONE
                } else if (rData.market_status == status_intermission) {
                    activity.stopAnimiforFirstResult()
                    activity.stopAnimiforFinalResult()
                    activity.status_icon.setImageResource(R.drawable.close_icon)
                    activity.first_status_icon.visibility = View.VISIBLE
                    activity.spinKitView.visibility = View.GONE
                    if (rData.first_out != null){
                        activity.txtDateTime.text = rData.first_out!!.datetime
                        activity.txt_first_set.text = rData.first_out!!.set
                        activity.txt_first_value.text = rData.first_out!!.value
                        activity.txt_first_result.text = rData.first_out!!.result
                    }

                    activity.final_status_icon.visibility = View.GONE
                    activity.finalSpinKitView.visibility = View.GONE
                    activity.txt_final_set.text = "--"
                    activity.txt_final_value.text = "--"
                    activity.txt_final_result.text = "--"
                } else if (rData.market_status == status_openII) {
                    activity.stopAnimiforFirstResult()
                    activity.startAnimiforFinalResult()
                    activity.status_icon.setImageResource(R.drawable.live_icon)
                    if (rData.first_out != null){
                        activity.txt_first_set.text = rData.first_out!!.set
                        activity.txt_first_value.text = rData.first_out!!.value
                        activity.txt_first_result.text = rData.first_out!!.result
                    }
                    activity.txtDateTime.text = rData.live_datetime
                    activity.txt_final_set.text = rData.live_set
                    activity.txt_final_value.text = rData.live_value
                    activity.txt_final_result.text = rData.live_result
                    activity.final_status_icon.visibility = View.GONE
                    activity.finalSpinKitView.visibility = View.VISIBLE
                    activity.first_status_icon.visibility = View.VISIBLE
                    activity.spinKitView.visibility = View.GONE
                }
            }
        } else {
            // Shown on every unsuccessful response, so a failing server produces a toast every
            // five seconds.
            Toast.makeText(activity.applicationContext, "Something went Wrong!", Toast.LENGTH_LONG)
                .show()
            Log.e(activity.TAG, "Unsuccessful")
        }
        // Poll again after five seconds
        activity.handler.postDelayed(activity.runnable, 5000)
    }

    /**
     * Covers transport and conversion errors. The same five-second retry follows, so a failure
     * does not end polling.
     */
    override fun onFailure(call: Call<RData>, t: Throwable) {
        Toast.makeText(activity.applicationContext, "Something went Wrong!", Toast.LENGTH_LONG)
            .show()
        Log.e(activity.TAG, "Failure")
        // Poll again after five seconds
        activity.handler.postDelayed(activity.runnable, 5000)
    }
}

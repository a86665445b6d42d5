/*
 * Routes a click to MainActivity.onTdPresentClick when action is 0, and to onBtnPresentClick for
 * any other value, passing along the stored activity and the clicked view.
 */
package com.rennotec.livenowtwod;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            MainActivity.onTdPresentClick(this.activity, view);
        } else {
            MainActivity.onBtnPresentClick(this.activity, view);
        }
    }
}

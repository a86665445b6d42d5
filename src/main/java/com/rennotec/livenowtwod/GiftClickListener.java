/*
 * One click handler type serves several GiftActivity buttons. The action code fixed at
 * construction picks which static GiftActivity handler gets the stored activity and the clicked
 * view.
 */
package com.rennotec.livenowtwod;

import android.view.View;

public final class GiftClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener instance always routes to the same handler.
     */
    public final int action;
    public final GiftActivity activity;

    public GiftClickListener(GiftActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each map to their own handler. Any other value, including a negative one,
        // falls through to onPresentListClick.
        switch (this.action) {
            case 0:
                GiftActivity.onDailyPresentClick(this.activity, view);
                return;
            case 1:
                GiftActivity.onWeeklyPresentClick(this.activity, view);
                return;
            case 2:
                GiftActivity.onWeeklyInterstitialClick(this.activity, view);
                return;
            case 3:
                GiftActivity.onThreeDigitPresentClick(this.activity, view);
                return;
            case 4:
                GiftActivity.onFourDigitPresentClick(this.activity, view);
                return;
            case 5:
                GiftActivity.onThreeDPresentClick(this.activity, view);
                return;
            default:
                GiftActivity.onPresentListClick(this.activity, view);
                return;
        }
    }
}

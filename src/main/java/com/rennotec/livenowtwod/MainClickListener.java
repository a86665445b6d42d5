package com.rennotec.livenowtwod;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Only action 0 reaches onTdPresentClick; every other value goes to onBtnPresentClick.
        if (i == 0) {
            MainActivity.onTdPresentClick(this.activity, view);
        } else {
            MainActivity.onBtnPresentClick(this.activity, view);
        }
    }
}

package com.rennotec.livenowtwod;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;

    public MainDialogClickListener(int i) {
        this.buttonIndex = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 routes to dismissNoThanksDialog; every other index, not only 1, routes to
        // dismissAlert.
        switch (this.buttonIndex) {
            case 0:
                MainActivity.dismissNoThanksDialog(dialogInterface, i);
                return;
            default:
                MainActivity.dismissAlert(dialogInterface, i);
                return;
        }
    }
}

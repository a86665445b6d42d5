/*
 * Dismiss handler for MainActivity dialogs. The action code given at construction picks which
 * static MainActivity method receives the dialog.
 */
package com.rennotec.livenowtwod;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public MainDialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 routes to dismissNoThanksDialog; every other action, not only 1, routes to
        // dismissAlert.
        switch (this.action) {
            case 0:
                // which is passed through unchanged, so the handler sees the same button index the
                // dialog reported.
                MainActivity.dismissNoThanksDialog(dialogInterface, which);
                return;
            default:
                MainActivity.dismissAlert(dialogInterface, which);
                return;
        }
    }
}

/*
 * Bridges three callbacks to static MainActivity handlers on one stored activity. A successful
 * consent-info update shows the consent form, and a failed update goes to onConsentFormError. An
 * activity result is passed on as a permission result.
 */
package com.rennotec.livenowtwod;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class MainConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, ActivityResultCallback {
    public final MainActivity activity;

    public MainConsentListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast expects a Boolean; any other type throws ClassCastException, while a null
        // result passes through as null.
        MainActivity.onPermissionResult(this.activity, (Boolean) result);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity.showConsentForm(this.activity);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        MainActivity.onConsentFormError(this.activity, formError);
    }
}

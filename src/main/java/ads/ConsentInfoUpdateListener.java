/*
 * Runs after a consent-information update succeeds and loads a consent form for the stored
 * activity, reading availability from the shared AdNetworkInit.consentInformation, which must be
 * set before this listener is called.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ActivityCallback;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final Activity activity;

   public ConsentInfoUpdateListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      // Proceeds only when a consent form is available. Otherwise the update ends here with no
      // further call.
      boolean formAvailable = AdNetworkInit.consentInformation.isConsentFormAvailable();
      if (formAvailable) {
         Activity activity = this.activity;
         // The activity and the value 2 go to ActivityCallback, which is given the loaded form.
         ActivityCallback callback = new ActivityCallback(activity, 2);
         // Load failures are ignored, so this listener ends with no form and no error report.
         UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure = loadError -> { };
         UserMessagingPlatform.loadConsentForm(activity, callback, onFailure);
      }
   }
}

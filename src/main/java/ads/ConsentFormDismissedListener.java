/*
 * Once a consent form is dismissed, loads a consent form again for the same activity, whatever the
 * FormError says, so the user can be shown it again.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ActivityCallback;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
   public final Activity activity;

   public ConsentFormDismissedListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      Activity activity = this.activity;
      ActivityCallback callback = new ActivityCallback(activity, 2);
      // ActivityCallback gets the form when the load succeeds; a load failure is dropped by the
      // empty lambda.
      UserMessagingPlatform.loadConsentForm(activity, callback, loadError -> { });
   }
}

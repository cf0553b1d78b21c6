package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.AdNetworkInit;
import ads.ConsentFormDismissedListener;

/**
 * Receives a loaded consent form and shows it while consent is still required; kind 2 is the
 * consent form of the ad start-up.
 */
public final class ActivityCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The status is checked again when the form arrives, because consent may have been given
        // in the meantime. consentInformation must already be set.
        if (AdNetworkInit.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // The form is shown on the activity given at construction; the dismissal is handled by
            // ConsentFormDismissedListener.
            consentForm.show(activity, new ConsentFormDismissedListener(activity));
        }
    }
}

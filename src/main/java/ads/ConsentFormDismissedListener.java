package ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;

import callbacks.ActivityCallback;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
   public final Activity activity;

   public ConsentFormDismissedListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      Activity activity = this.activity;
      ActivityCallback callback = new ActivityCallback(activity, 2);
      zzd.a(activity).c().a(callback, new com.google.firebase.heartbeatinfo.c_2(1));
   }
}

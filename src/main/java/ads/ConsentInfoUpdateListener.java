package ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentInformation;

import callbacks.ActivityCallback;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final Activity activity;

   public ConsentInfoUpdateListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      // Proceeds only when the held reference is non-null. Otherwise the update ends here with no
      // further call.
      boolean formAvailable = AdNetworkInit.consentInformation.c.b.get() != null;
      if (formAvailable) {
         Activity activity = this.activity;
         // The callback and the failure handler are both made fresh for each update.
         ActivityCallback callback = new ActivityCallback(activity, 2);
         com.google.firebase.heartbeatinfo.c_2 onFailure = new com.google.firebase.heartbeatinfo.c_2(1);
         zzd.a(activity).c().a(callback, onFailure);
      }
   }
}

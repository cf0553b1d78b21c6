/*
 * Dialog button handler that reopens the main screen. It starts a new MainActivityOld and then
 * finishes the current one.
 */
package addons.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvofen.minecraftpe.ui.old.MainActivityOld;

public final class RestartOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivityOld activity;

    public RestartOnClickListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        Context context = activity.getBaseContext();
        Intent mStartActivity = new Intent(context, MainActivityOld.class);

        // The new instance is started before finish, so the user lands on a fresh main screen
        // rather than the previous one in the back stack.
        activity.startActivity(mStartActivity);
        activity.finish();
    }
}

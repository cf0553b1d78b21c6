/*
 * Turns the JSON response of the addon list request into AddonItem entries and appends them to the
 * activity's addonList. It then builds an AddonListAdapter over that list and sets it on the
 * activity's dataList view. A JSON problem is printed and shown as a long toast instead.
 */
package addons.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvofen.minecraftpe.ui.old.ListAddonsActivity;

import model.AddonItem;

import adapter.AddonListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.AsyncRequest;

public final class AddonsListCallback implements AsyncRequest.ResponseListener {
    public final ListAddonsActivity activity;
    public final ProgressDialog dialog;

    public AddonsListCallback(ListAddonsActivity addonsActivity, ProgressDialog dialog) {
        this.activity = addonsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String; any other type fails this cast, and the JSON catch below
        // does not handle that.
        final String str = (String) response;
        // The dialog is closed before parsing, so it goes away on both the success path and the
        // error path.
        dialog.dismiss();
        try {
            JSONObject data = new JSONObject(str);
            JSONArray addons = data.getJSONArray("Addons");
            for (int i = 0; i < addons.length(); i++) {
                ListAddonsActivity addonActivity = activity;
                JSONObject item = addons.getJSONObject(i);
                // getInt requires an id on every item: a missing or non-numeric id throws and
                // stops the loop, leaving earlier items in the list but no adapter set.
                int id = item.getInt("id");
                String title = item.getString("name_add");
                String dowA = item.getString("add_url");
                String dowB = item.getString("addB_url");
                String dowR = item.getString("addR_url");
                String thumb = item.getString("view_add");
                String desc = item.getString("des_add");
                AddonItem bi = new AddonItem(title, dowA, dowB, dowR, thumb, desc);
                // Entries are appended, so items already in the list stay ahead of the new ones.
                addonActivity.addonList.add(bi);
            }
            ListAddonsActivity addonsActivity = activity;
            ArrayList<AddonItem> addonList = activity.addonList;
            AddonListAdapter myAdapter = new AddonListAdapter(activity, addonList);
            addonsActivity.addonAdapter = myAdapter;
            addonsActivity.dataList.setAdapter(myAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}

package adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;
import com.lorvofen.minecraftpe.ui.old.DetailBehaviorActivity;
import com.lorvofen.minecraftpe.ui.old.ListAddonsActivity;
import model.AddonItem;

/**
 * Addons of the catalogue in a grid, for the home tab and the search lists; a tap opens the detail
 * screen of the list's UI.
 */
public final class AddonListAdapter extends ItemAdapter<AddonItem> {
    /** The addons the old list showed when one was tapped; its detail screen reads them by position. */
    public static List<AddonItem> addonList = new ArrayList<>();

    public AddonListAdapter(Context context, ArrayList<AddonItem> items) {
        super(context, items);
    }

    @Override
    String name(AddonItem item) {
        return item.name;
    }

    @Override
    String preview(AddonItem item) {
        return item.view;
    }

    @Override
    Class<?> select(AddonItem item) {
        if (context instanceof ListAddonsActivity) {
            // Hands over the shown list itself, not a copy. A later filter puts a new list in
            // shown, so the detail screen keeps the list that the tapped position refers to.
            addonList = shown;
            return DetailBehaviorActivity.class;
        }
        // The new UI's detail screen reads these statics, not intent extras, so they must be set
        // before it starts.
        AppConfig.addonName = item.name;
        AppConfig.webUrl = item.view;
        AppConfig.downloadUrl = item.url;
        AppConfig.mcpackUrl = item.urlB;
        AppConfig.resourceUrl = item.urlR;
        return DetailAddonsActivityNew.class;
    }
}

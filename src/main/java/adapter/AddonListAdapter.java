package adapter;

import android.content.Context;

import java.util.ArrayList;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailAddonsActivityNew;
import model.AddonItem;

/**
 * Addons of the catalogue in a grid, for the home tab and the search list.
 */
public final class AddonListAdapter extends ItemAdapter<AddonItem> {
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
        AppConfig.addonName = item.name;
        AppConfig.webUrl = item.view;
        AppConfig.downloadUrl = item.url;
        AppConfig.mcpackUrl = item.urlB;
        AppConfig.resourceUrl = item.urlR;
        return DetailAddonsActivityNew.class;
    }
}

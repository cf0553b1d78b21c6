package adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailSkinActivityNew;
import com.lorvofen.minecraftpe.ui.old.DetailSkinActivity;
import com.lorvofen.minecraftpe.ui.old.ListSkinsActivity;
import model.SkinItem;

/**
 * Skins of the catalogue in a grid, for the home tab and the search lists; a tap opens the detail
 * screen of the list's UI.
 */
public final class SkinAdapter extends ItemAdapter<SkinItem> {
    /** The skins the old list showed when one was tapped; its detail screen reads them by position. */
    public static List<SkinItem> skinList = new ArrayList<>();

    public SkinAdapter(Context context, ArrayList<SkinItem> items) {
        super(context, items);
    }

    @Override
    String name(SkinItem item) {
        return item.name;
    }

    @Override
    String preview(SkinItem item) {
        return item.view;
    }

    @Override
    Class<?> select(SkinItem item) {
        if (context instanceof ListSkinsActivity) {
            // Passes the shown list itself; filtering afterwards leaves this one unchanged, so the
            // position still matches it.
            skinList = shown;
            return DetailSkinActivity.class;
        }
        // The new UI's detail screen reads these statics instead of extras; only the name and
        // download URL are passed.
        AppConfig.skinName = item.name;
        AppConfig.skinUrl = item.url;
        return DetailSkinActivityNew.class;
    }
}

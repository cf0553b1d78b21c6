package adapter;

import android.content.Context;

import java.util.ArrayList;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailSkinActivityNew;
import model.SkinItem;

/**
 * Skins of the catalogue in a grid, for the home tab and the search list.
 */
public final class SkinAdapter extends ItemAdapter<SkinItem> {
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
        AppConfig.skinName = item.name;
        AppConfig.skinUrl = item.url;
        return DetailSkinActivityNew.class;
    }
}

package adapter;

import android.content.Context;

import java.util.ArrayList;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailMapsActivityNew;
import model.MapItem;

/**
 * Maps of the catalogue in a grid, for the home tab and the search list.
 */
public final class MapAdapter extends ItemAdapter<MapItem> {
    public MapAdapter(Context context, ArrayList<MapItem> items) {
        super(context, items);
    }

    @Override
    String name(MapItem item) {
        return item.name;
    }

    @Override
    String preview(MapItem item) {
        return item.view;
    }

    @Override
    Class<?> select(MapItem item) {
        AppConfig.mapName = item.name;
        AppConfig.mapPageUrl = item.view;
        AppConfig.mapDownloadUrl = item.url;
        return DetailMapsActivityNew.class;
    }
}

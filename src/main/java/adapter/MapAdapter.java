package adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.AppConfig;
import com.lorvofen.minecraftpe.ui.newui.DetailMapsActivityNew;
import com.lorvofen.minecraftpe.ui.old.DetailMapsActivity;
import com.lorvofen.minecraftpe.ui.old.ListMapActivity;
import model.MapItem;

/**
 * Maps of the catalogue in a grid, for the home tab and the search lists; a tap opens the detail
 * screen of the list's UI.
 */
public final class MapAdapter extends ItemAdapter<MapItem> {
    /** The maps the old list showed when one was tapped; its detail screen reads them by position. */
    public static List<MapItem> mapItems = new ArrayList<>();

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
        if (context instanceof ListMapActivity) {
            // Passes the shown list itself; a later filter makes a new list, so this one still
            // matches the tapped position.
            mapItems = shown;
            return DetailMapsActivity.class;
        }
        // The new UI's detail screen reads these statics, so they must be set before it starts.
        AppConfig.mapName = item.name;
        AppConfig.mapPageUrl = item.view;
        AppConfig.mapDownloadUrl = item.url;
        return DetailMapsActivityNew.class;
    }
}

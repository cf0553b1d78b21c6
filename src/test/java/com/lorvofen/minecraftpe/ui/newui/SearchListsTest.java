/*
 * Checks the skin, addon and map list screens against a catalogue served locally. Each screen
 * loads its list and filters it as text is typed into the search box. Tapping an item copies that
 * entry's fields into AppConfig and starts the matching detail screen. Two helpers type a query
 * and count the adapter's items, and bind and tap the first item. Further tests cover a failed
 * load, where typing must leave the list unset on old and new screens alike, and an offline start
 * that reads the bundled asset.
 */
package com.lorvofen.minecraftpe.ui.newui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.ItemAdapter;
import app.telemetry.AppConfig;
import testsupport.Content;

@RunWith(RobolectricTestRunner.class)
public class SearchListsTest {
    /**
     * Two entries per section; the assertions below show which JSON fields end up in which
     * AppConfig values, for example skin_url in skinUrl, view_add in webUrl and view_map in
     * mapPageUrl.
     */
    private static final String CATALOGUE = "{\"Skin\":[{\"id\":1,\"name_skin\":\"Knight\",\"skin_url\":\"k.png\",\"view_skin\":\"v\"},{\"id\":2,\"name_skin\":\"Pirate\",\"skin_url\":\"p.png\",\"view_skin\":\"v\"}],"
            + "\"Addons\":[{\"id\":1,\"name_add\":\"Furniture\",\"add_url\":\"f.zip\",\"addB_url\":\"b\",\"addR_url\":\"r\",\"view_add\":\"page\",\"des_add\":\"d\"},{\"id\":2,\"name_add\":\"Animals\",\"add_url\":\"a.zip\",\"addB_url\":\"b\",\"addR_url\":\"r\",\"view_add\":\"v\",\"des_add\":\"d\"}],"
            + "\"Maps\":[{\"id\":1,\"name_map\":\"Castle\",\"map_url\":\"castle.zip\",\"view_map\":\"castle-page\",\"des_map\":\"d\"},{\"id\":2,\"name_map\":\"Sky Island\",\"map_url\":\"s.zip\",\"view_map\":\"v\",\"des_map\":\"d\"}]}";
    private Content content;

    @Before
    public void setUp() throws Exception {
        content = new Content();
        content.putCatalogue(CATALOGUE);
    }

    @After
    public void tearDown() {
        content.server.stop();
    }

    /** Types into the search box and returns how many items the list then shows. */
    private int search(android.app.Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.edt_search_text)).setText(text);
        // The count is read straight after setText, so the filter must apply synchronously on each
        // text change.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Taps the first shown item and returns the screen it starts. */
    private Intent tapFirst(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ItemAdapter<?> adapter = (ItemAdapter<?>) list.getAdapter();
        // Creating and binding holder 0 by hand gives a clickable item view without relying on the
        // list having laid out any children.
        ItemAdapter.Holder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void skinListLoadsFiltersAndOpensTheSkin() {
        ListSkinsctivityNew activity = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        // Waits until the adapter field is set, which marks the catalogue as loaded.
        Content.await(() -> activity.adapter != null);
        assertEquals(1, search(activity, "pir"));
        // A query of spaces only shows both skins, so blank input counts as no filter.
        assertEquals(2, search(activity, "  "));
        // Upper-case "PIRATE" still matches, and the match sits at position 0, which the intent's
        // position extra repeats.
        search(activity, "PIRATE");
        Intent opened = tapFirst(activity);
        assertEquals(DetailSkinActivityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("position", -1));
        assertEquals("Pirate", AppConfig.skinName);
        assertEquals("p.png", AppConfig.skinUrl);
    }

    @Test
    public void addonListLoadsFiltersAndOpensTheAddon() {
        ListAddonsActivityNew activity = Robolectric.buildActivity(ListAddonsActivityNew.class).setup().get();
        Content.await(() -> activity.adapter != null);
        assertEquals(1, search(activity, "furn"));
        assertEquals(DetailAddonsActivityNew.class.getName(), tapFirst(activity).getComponent().getClassName());
        assertEquals("Furniture", AppConfig.addonName);
        assertEquals("f.zip", AppConfig.downloadUrl);
        assertEquals("page", AppConfig.webUrl);
    }

    @Test
    public void mapListLoadsFiltersAndOpensTheMap() {
        ListMapActivityNew activity = Robolectric.buildActivity(ListMapActivityNew.class).setup().get();
        Content.await(() -> activity.adapter != null);
        // A query that matches nothing empties the list to 0 items.
        assertEquals(0, search(activity, "desert"));
        assertEquals(1, search(activity, "cast"));
        assertEquals(DetailMapsActivityNew.class.getName(), tapFirst(activity).getComponent().getClassName());
        assertEquals("castle.zip", AppConfig.mapDownloadUrl);
        assertEquals("castle-page", AppConfig.mapPageUrl);
    }

    @Test
    public void searchTypedWhileNoListHasLoadedDoesNothingAndTheFailedLoadClosesItsDialog() {
        // Deleting the served catalogue makes every list load fail.
        new java.io.File(content.folder, "skin_craft.json").delete();
        Class<?>[] screens = {ListSkinsctivityNew.class, ListAddonsActivityNew.class, ListMapActivityNew.class,
                com.lorvofen.minecraftpe.ui.old.ListSkinsActivity.class, com.lorvofen.minecraftpe.ui.old.ListAddonsActivity.class,
                com.lorvofen.minecraftpe.ui.old.ListMapActivity.class};
        for (Class<?> screen : screens) {
            android.app.Activity activity = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class)).setup().get();
            ((EditText) activity.findViewById(R.id.edt_search_text)).setText("k");
            // Typing before any list has loaded must not create an adapter, and the wait checks
            // that the loading dialog closes after the failure.
            assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
            Content.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void offlineListComesFromTheBundledAsset() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline, so its three items,
        // the first being Knight, come from the app's bundled asset rather than from CATALOGUE's
        // two skins.
        shadowOf(cm).setActiveNetworkInfo(null);
        ListSkinsctivityNew activity = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("Knight", activity.skins.get(0).name);
    }
}

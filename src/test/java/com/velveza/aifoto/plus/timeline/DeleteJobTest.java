/*
 * Robolectric tests serve a temporary photo folder from a local NAS server, open the main screen
 * logged in to it, select photos on the timeline, delete them through the selection toolbar and
 * confirm. They then poll the folder itself and the timeline rows. The first test selects a single
 * photo by long press. The second checks the day header's selection, its count in the toolbar
 * title, and leaving selection by cancel and by back before deleting that day's two photos. Each
 * test gets a fresh folder and server from setUp, and the server is stopped in tearDown.
 */
package com.velveza.aifoto.plus.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/** A photo chosen on the timeline (long press) and deleted (toolbar, confirm) leaves the timeline and the stand-in's folder. */
@RunWith(RobolectricTestRunner.class)
public class DeleteJobTest {
    /**
     * Each test gets a fresh folder that is removed afterwards, so deletes never carry over.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        // The tests rely on beach.jpg and forest.jpg being among the photos threePhotos writes;
        // the NAS serves this folder.
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void deletedPhotoLeavesTimelineAndFolder() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        // Gives the timeline up to 20 s to load and show forest.jpg.
        assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).contains("forest.jpg"), 20000));

        TimelineSupport.longPress(main, "forest.jpg");
        Toolbar toolbar = main.findViewById(R.id.action_toolbar);
        // Delete is run from the selection toolbar's menu, which the long press brings up.
        toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_delete, 0);
        // A condition that never holds makes this a fixed 100 ms wait, so the confirmation dialog
        // can appear before confirm presses it.
        NasTestSupport.waitFor(() -> false, 100);
        TimelineSupport.confirm();

        // The file leaving the served folder shows that the delete reached the NAS, not just the
        // list.
        assertTrue("gone from the folder", NasTestSupport.waitFor(() -> !Files.exists(photos.resolve("forest.jpg")), 20000));
        boolean gone = NasTestSupport.waitFor(() -> {
            java.util.List<String> rows = TimelineSupport.rows(main);
            // beach.jpg still listed shows the timeline was reloaded rather than emptied.
            return rows.contains("beach.jpg") && !rows.contains("forest.jpg");
        }, 20000);
        System.out.println("timeline rows after delete: " + TimelineSupport.rows(main));
        assertTrue(TimelineSupport.rows(main).toString(), gone);
        assertFalse(Files.exists(photos.resolve("forest.jpg")));
    }

    /**
     * In selection mode (the app bar's Select) a day's header selects that day's photos, counted in the
     * selection toolbar's title; the toolbar's cancel, and back, leave selection with nothing chosen;
     * chosen again (a long press and the header), Delete deletes both of the day's photos and no other.
     */
    @Test
    public void dayHeaderSelectsItsPhotos() throws Exception {
        // A photo dated 2024-07-20, 64×48 and cyan; with beach.jpg it makes the day at the top of
        // the timeline hold two photos.
        TimelineSupport.photo(photos, "harbour.jpg", 64, 48, java.awt.Color.CYAN, 2024, 7, 20);
        MainActivity main = TimelineSupport.openMain(nas);
        assertTrue(NasTestSupport.waitFor(() -> TimelineSupport.rows(main).containsAll(java.util.List.of("beach.jpg", "harbour.jpg")), 20000));
        Toolbar toolbar = main.findViewById(R.id.action_toolbar);
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.photo_menu_select, 0);
        // Round 0 leaves selection with the toolbar's cancel, round 1 with back, and round 2 keeps
        // the two photos chosen for the delete after the loop.
        for (int round = 0; round < 3; round++) {
            // Leaving selection ended the mode, so a long press on beach.jpg enters it again; the
            // header click then adds the rest of that day.
            if (round > 0) TimelineSupport.longPress(main, "beach.jpg");
            TimelineSupport.headerText(main, 0);
            View header = ((RecyclerView) main.findViewById(R.id.recyclerView_timeLine)).findViewHolderForAdapterPosition(0).itemView;
            header.performClick();
            NasTestSupport.waitFor(() -> false, 200);
            // The title counts the chosen photos: 2 means forest.jpg, on another day, wasn't
            // chosen.
            assertEquals("the day's two photos", "2", toolbar.getTitle().toString());
            assertTrue(((android.widget.CheckBox) header.findViewById(R.id.item_media_checkbox)).isChecked());
            if (round == 0) {
                // the toolbar's cancel (its navigation button)
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    // Every ImageButton child is clicked; the navigation button is the toolbar's
                    // only one.
                    if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
                }
            } else if (round == 1) {
                main.getOnBackPressedDispatcher().onBackPressed();
            } else {
                break;
            }
            NasTestSupport.waitFor(() -> false, 100);
            assertEquals("selection left", View.GONE, toolbar.getVisibility());
            assertTrue(main.photoFragment.adapter.getSelectedList().isEmpty());
        }
        // The loop broke in round 2 with both photos still chosen, so this deletes them.
        toolbar.getMenu().performIdentifierAction(R.id.photo_toolbar_delete, 0);
        NasTestSupport.waitFor(() -> false, 100);
        TimelineSupport.confirm();
        assertTrue("both gone from the folder", NasTestSupport.waitFor(() -> !Files.exists(photos.resolve("beach.jpg")) && !Files.exists(photos.resolve("harbour.jpg")), 20000));
        // forest.jpg surviving shows that only the day's photos were deleted.
        assertTrue(Files.exists(photos.resolve("forest.jpg")));
    }
}

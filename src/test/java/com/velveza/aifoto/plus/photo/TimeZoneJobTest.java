package com.velveza.aifoto.plus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.timeline.TimelineSupport;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.TimeZone;

/**
 * The date editor's time zone row opens TimeZoneActivity; the zone tapped there comes back to the editor
 * (shown on its row), and the date saved is read in that zone by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private nas.NasStandIn nas;
    private Path photos;

    @Before
    public void setUp() throws Exception {
        photos = TimelineSupport.threePhotos(temp.newFolder("photos").toPath());
        nas = NasTestSupport.startNas(photos);
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    @Test
    public void zonePickedIsUsedForTheNewDate() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia beach = TimelineSupport.media(main, "beach.jpg");
        InformationActivity info = InformationJobTest.openInfo(beach.getMediaId());
        info.findViewById(R.id.info_date_edit).performClick();
        Intent time = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(time);
        EditTimeActivity editTime = Robolectric.buildActivity(EditTimeActivity.class, time).setup().get();

        editTime.findViewById(R.id.time_zone_layout).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(editTime).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(TimeZoneActivity.class.getName(), pick.intent.getComponent().getClassName());
        TimeZoneActivity zones = Robolectric.buildActivity(TimeZoneActivity.class, pick.intent).setup().get();
        int tokyo = -1;
        for (int i = 0; i < zones.adapter.items.size(); i++) {
            if (((TimeZone) zones.adapter.items.get(i)).getID().equals("Asia/Tokyo")) tokyo = i;
        }
        assertTrue("Asia/Tokyo listed", tokyo >= 0);
        RecyclerView list = zones.findViewById(R.id.time_zone_recycler_view);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(tokyo, 0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(tokyo);
        assertNotNull("Tokyo's row", row);
        row.itemView.performClick();
        assertTrue(zones.isFinishing());
        ShadowActivity zoneShadow = Shadows.shadowOf(zones);
        assertEquals(Activity.RESULT_OK, zoneShadow.getResultCode());
        assertEquals("Asia/Tokyo", ((TimeZone) zoneShadow.getResultIntent().getSerializableExtra("BUNDLE_KEY_TIME")).getID());

        Shadows.shadowOf(editTime).receiveResult(pick.intent, zoneShadow.getResultCode(), zoneShadow.getResultIntent());
        NasTestSupport.waitFor(() -> false, 100);
        assertEquals("Asia/Tokyo", editTime.timeZone.getID());
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo").getDisplayName(false, TimeZone.SHORT),
                ((TextView) editTime.findViewById(R.id.time_zone_text)).getText().toString());

        Shadows.shadowOf(editTime).clickMenuItem(R.id.menu_ok);
        assertTrue("date saved", NasTestSupport.waitFor(editTime::isFinishing, 20000));
        assertEquals(LocalDateTime.of(2024, 7, 20, 12, 0).atZone(ZoneId.of("Asia/Tokyo")).toInstant(),
                Files.getLastModifiedTime(photos.resolve("beach.jpg")).toInstant());
    }
}

/*
 * Drives the tag editor reached from a photo's information screen, against a NAS server that setUp
 * starts over three generated photos and tearDown stops. It reuses InformationJobTest's openInfo
 * and collect. TagActivity is built by hand from the intent the information screen records. Saving
 * is proven by a second TagActivity and a second InformationActivity, both of which must read the
 * tag back.
 */
package com.velveza.aifoto.plus.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import java.util.Collections;

/**
 * A photo's information screen: its tags pencil opens TagActivity for the photo; a tag typed and added is
 * saved on the stand-in, listed again, and shown on the information screen opened afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class TagJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * A new server per test, so the photo starts with no tags each time.
     */
    private nas.NasStandIn nas;

    @Before
    public void setUp() throws Exception {
        nas = NasTestSupport.startNas(TimelineSupport.threePhotos(temp.newFolder("photos").toPath()));
    }

    @After
    public void tearDown() throws Exception {
        nas.stop();
    }

    /**
     * Lays the list out in a 1000 by 4000 box so its row views exist, then gathers the text of
     * those rows through collect.
     */
    static String listText(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) InformationJobTest.collect(list.getChildAt(i), text);
        return text.toString();
    }

    @Test
    public void tagAddedIsSavedAndShownAgain() throws Exception {
        MainActivity main = TimelineSupport.openMain(nas);
        NasMedia beach = TimelineSupport.media(main, "beach.jpg");
        InformationActivity info = InformationJobTest.openInfo(beach.getMediaId());

        info.findViewById(R.id.info_tag_edit).performClick();
        Intent edit = Shadows.shadowOf(info).getNextStartedActivity();
        assertNotNull(edit);
        // Here "media_id" carries a list holding only this photo's id, unlike the single string
        // that openInfo passes.
        assertEquals(Collections.singletonList(beach.getMediaId()), edit.getStringArrayListExtra("media_id"));
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, edit).setup().get();
        // The tags count as loaded once the progress bar is no longer visible. The wait's result
        // is ignored, and the empty-list assertion below does the checking.
        NasTestSupport.waitFor(() -> tags.progressBar.getVisibility() != android.view.View.VISIBLE, 20000);
        assertEquals(0, tags.tags.size());

        ((TextView) tags.findViewById(R.id.tag_input)).setText("Holiday");
        tags.findViewById(R.id.tag_add_button).performClick();
        // Both the activity's tags list and the laid-out rows must hold the new tag, and the input
        // must be empty again after the add.
        assertTrue("tag listed", NasTestSupport.waitFor(() -> tags.tags.contains("Holiday"), 20000));
        assertTrue(listText(tags.findViewById(R.id.tag_recycler)), listText(tags.findViewById(R.id.tag_recycler)).contains("Holiday"));
        assertEquals("", ((TextView) tags.findViewById(R.id.tag_input)).getText().toString());

        // saved on the stand-in: a fresh tag screen and a fresh information screen read it back
        TagActivity again = Robolectric.buildActivity(TagActivity.class, edit).setup().get();
        assertTrue("tag read back", NasTestSupport.waitFor(() -> again.tags.contains("Holiday"), 20000));
        InformationActivity infoAgain = InformationJobTest.openInfo(beach.getMediaId());
        RecyclerView tagList = infoAgain.findViewById(R.id.info_tag_recycler);
        assertTrue("tag on the information screen",
                NasTestSupport.waitFor(() -> tagList.getAdapter() != null && tagList.getAdapter().getItemCount() == 1, 20000));
        assertTrue(listText(tagList), listText(tagList).contains("Holiday"));
    }
}

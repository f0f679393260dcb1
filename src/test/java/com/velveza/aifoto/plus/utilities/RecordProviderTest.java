/*
 * Checks that searches saved through SearchRecentSuggestions under the RecordProvider authority
 * come back from RecordProvider.getRecentSearches newest first, capped at twenty. After each save,
 * waitForNewest polls until the write shows up. The Robolectric clock is moved on a second between
 * saves so no two searches share a save time.
 */
package com.velveza.aifoto.plus.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

/** Recent searches: saved as the search screen saves them, read back by RecordProvider. */
@RunWith(RobolectricTestRunner.class)
public class RecordProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** SearchRecentSuggestions writes on a background thread: waits until the newest search is the given one. */
    private List<String> waitForNewest(String query) throws InterruptedException {
        List<String> searches = RecordProvider.getRecentSearches(context);
        // Polls at most 200 times at 10 ms each, about two seconds, then returns whatever list it
        // has; a timeout is caught only by the caller's assertions.
        for (int i = 0; i < 200 && (searches.isEmpty() || !searches.get(0).equals(query)); i++) {
            Thread.sleep(10);
            searches = RecordProvider.getRecentSearches(context);
        }
        return searches;
    }

    @Test
    public void savedSearchesComeBackNewestFirst() throws Exception {
        // The store must start empty, or older searches would join the expected list.
        assertTrue(RecordProvider.getRecentSearches(context).isEmpty());
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context, "com.velveza.aifoto.plus.utilities.RecordProvider", 1);
        suggestions.saveRecentQuery("beach", null);
        waitForNewest("beach");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        suggestions.saveRecentQuery("mountain", null);
        List<String> searches = waitForNewest("mountain");
        assertEquals(List.of("mountain", "beach"), searches);
    }

    @Test
    public void atMostTwentySearchesAreRead() throws Exception {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context, "com.velveza.aifoto.plus.utilities.RecordProvider", 1);
        List<String> searches = null;
        // 25 saves mean five fall outside the 20 read back; word25, saved last, must come first.
        for (int i = 1; i <= 25; i++) {
            suggestions.saveRecentQuery("word" + i, null);
            searches = waitForNewest("word" + i);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        assertEquals(20, searches.size());
        assertEquals("word25", searches.get(0));
    }
}

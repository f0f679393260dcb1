/*
 * Opens the about page from the settings row and checks that its Compose screen shows library
 * names from the app's own aboutlibraries raw resource. The raw JSON supplies the expected names.
 * The test then repeatedly idles the looper, finds the Compose root under the window's decor view
 * and collects every text in its semantics tree. It stops once at least three shown texts are
 * library names.
 */
package com.velveza.aifoto.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.AboutLibrariesActivity;
import com.velveza.aifoto.plus.more.LoginSettingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job: the settings' "open source licenses" row opens the about page, which lists the libraries of the build. */
@RunWith(RobolectricTestRunner.class)
public class AboutLibrariesJobTest {
    @Test
    public void theAboutPageListsTheLibraries() throws Exception {
        // Installed before any activity is built, because the JVM host has no Android key store.
        keystore.AndroidKeyStoreStandIn.install();
        Activity settings = Robolectric.buildActivity(LoginSettingActivity.class, new Intent()).setup().get();
        settings.findViewById(R.id.open_source_licenses).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AboutLibrariesActivity.class.getName(), next.getComponent().getClassName());

        Activity about = Robolectric.buildActivity(AboutLibrariesActivity.class, next).setup().get();
        Set<String> names = new HashSet<>();
        // The resource is looked up by name. If the build has no aboutlibraries file,
        // getIdentifier returns 0 and openRawResource throws.
        try (InputStream in = about.getResources().openRawResource(about.getResources().getIdentifier("aboutlibraries", "raw", about.getPackageName()))) {
            JSONArray libraries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("libraries");
            for (int i = 0; i < libraries.length(); i++) names.add(libraries.getJSONObject(i).getString("name"));
        }
        List<String> shown = new ArrayList<>();
        boolean listed = NasTestSupport.waitFor(() -> {
            // Each poll advances the main looper by 100 ms so Compose can compose and lay out.
            // shown is cleared first because every poll rebuilds it.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            shown.clear();
            RootForTest root = composeRoot(about.getWindow().getDecorView());
            // The unmerged tree keeps each child's text as its own node, so single texts are not
            // merged into their parents.
            if (root != null) texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
            // Only shown texts that are names from the resource count, so titles and other text
            // are ignored. Three matches pass.
            return shown.stream().filter(names::contains).count() >= 3;
        }, 20000);
        assertTrue("the about page lists the libraries; it shows " + shown, listed);
    }

    /** The Compose root under a view, or null. */
    public static RootForTest composeRoot(View view) {
        // Searches depth-first: it returns the view itself if it is a Compose root, otherwise the
        // first root found among its children in order.
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a semantics node and its children, in order, into out. */
    public static void texts(SemanticsNode node, List<String> out) {
        // getOrNull gives null when a node has no Text property. One node may hold several text
        // parts, and each is added before the children are visited.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString part : text) out.add(part.getText());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }
}

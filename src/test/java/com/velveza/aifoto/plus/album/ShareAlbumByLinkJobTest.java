package com.velveza.aifoto.plus.album;

import static com.velveza.aifoto.plus.album.AlbumSupport.follow;
import static com.velveza.aifoto.plus.album.AlbumSupport.nasCall;
import static com.velveza.aifoto.plus.album.AlbumSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.ShareLinkActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.List;

/**
 * Job: open an album, "Share link", switch the link on with a password and an expiry date, OK; the
 * stand-in keeps the link, and the share-link screen shows it again (link, password, expiry).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAlbumByLinkJobTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    nas.NasStandIn nas;
    String albumId;

    @Before
    public void setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit's callbacks on the main thread, as on a phone
        keystore.AndroidKeyStoreStandIn.install();
        nas = NasTestSupport.startNas(AlbumSupport.threePhotos(temp.newFolder("photos").toPath()));
        JSONArray files = new JSONObject(nasCall(nas, "act=listFolderItem")).getJSONArray("files");
        String media = new JSONArray(List.of(files.getJSONObject(0).getString("id"))).toString();
        albumId = new JSONObject(nasCall(nas, "act=createAlbum&albumName=Party&albumMediaList=" + URLEncoder.encode(media, "UTF-8"))).getString("album_id");
    }

    @After
    public void tearDown() {
        nas.stop();
    }

    @Test
    public void linkWithPasswordAndExpiryIsKeptAndShownAgain() throws Exception {
        ActivityController<AlbumDetailActivity> detail = AlbumSupport.openSharedAlbum(nas, "Party");

        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_share_link);
        ShareLinkActivity link = follow(detail.get(), ShareLinkActivity.class).get();
        assertEquals("no link yet", View.GONE, link.linkGroup.getVisibility());
        link.shareStatusSwitch.performClick();
        link.passwordSwitch.performClick();
        link.passwordEdit.setText("s3cret");
        link.expireSwitch.performClick();
        String expiry = link.getExpireDate();
        Shadows.shadowOf(link).clickMenuItem(R.id.menu_ok);
        assertTrue("the link is saved and the screen closes", waitFor(link::isFinishing, 20000));

        JSONObject setting = new JSONObject(nasCall(nas, "act=getShareSetting&albumId=" + albumId)).getJSONObject("setting");
        assertEquals("password", setting.getString("share_link"));
        assertEquals("true", setting.getString("is_share_link"));
        assertEquals(expiry, setting.getString("expire_date"));

        // shown again: back on the album, the share-link screen shows the link with its password and expiry
        detail.pause().resume();
        assertTrue(waitFor(() -> detail.get().shareSetting != null && "password".equals(detail.get().shareSetting.getShareLink()), 20000));
        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_share_link);
        ShareLinkActivity again = follow(detail.get(), ShareLinkActivity.class).get();
        assertTrue(again.shareStatusSwitch.isChecked());
        assertEquals(View.VISIBLE, again.linkGroup.getVisibility());
        assertTrue(again.passwordSwitch.isChecked());
        assertTrue(again.expireSwitch.isChecked());
        assertEquals(expiry, again.expireDateText.getText().toString());
    }

    /** A link with the password switched on but no password typed is not sent: the field says it is needed. */
    @Test
    public void emptyPasswordIsRefused() throws Exception {
        ShareLinkActivity link = openLinkScreen();
        link.shareStatusSwitch.performClick();
        link.passwordSwitch.performClick();
        Shadows.shadowOf(link).clickMenuItem(R.id.menu_ok);
        waitFor(() -> false, 500);
        assertEquals(link.getString(R.string.this_field_cannot_be_empty), String.valueOf(link.passwordLayout.getError()));
        assertTrue("the screen stays", !link.isFinishing());
        assertEquals("nothing is saved", "none", setting().getString("share_link"));
    }

    /** The share-link screen opened with Party's id alone (no name): switching the link on sends Party's own name with the edit. */
    @Test
    public void linkOpenedByAlbumIdKeepsTheAlbumName() throws Exception {
        AlbumDetailActivity detail = AlbumSupport.openSharedAlbum(nas, "Party").get();
        ShareLinkActivity link = Robolectric.buildActivity(ShareLinkActivity.class,
                new Intent(detail, ShareLinkActivity.class).putExtra("album_id", albumId)).setup().get();
        link.shareStatusSwitch.performClick();
        Shadows.shadowOf(link).clickMenuItem(R.id.menu_ok);
        assertTrue("the link is saved and the screen closes", waitFor(link::isFinishing, 20000));
        assertEquals("the name sent with the edit", "Party", link.albumName);
    }

    /** Logs in, opens the album Party and its share-link screen. */
    ShareLinkActivity openLinkScreen() throws Exception {
        ActivityController<AlbumDetailActivity> detail = AlbumSupport.openSharedAlbum(nas, "Party");
        Shadows.shadowOf(detail.get()).clickMenuItem(R.id.album_menu_share_link);
        return follow(detail.get(), ShareLinkActivity.class).get();
    }

    /** Shares the album on the NAS as the query says, opens its share-link screen, turns the switch off and saves. */
    void switchOffAndSave(String share, java.util.function.Function<ShareLinkActivity, android.widget.CompoundButton> which) throws Exception {
        nasCall(nas, "act=updateAlbumShare&albumId=" + albumId + share);
        ShareLinkActivity link = openLinkScreen();
        assertTrue(which.apply(link).isChecked());
        which.apply(link).performClick();
        Shadows.shadowOf(link).clickMenuItem(R.id.menu_ok);
        assertTrue(waitFor(link::isFinishing, 20000));
    }

    JSONObject setting() throws Exception {
        return new JSONObject(nasCall(nas, "act=getShareSetting&albumId=" + albumId)).getJSONObject("setting");
    }

    /** A public link: the copy button puts the NAS's link on the clipboard, the send button offers it to other apps. */
    @Test
    public void linkIsCopiedAndSent() throws Exception {
        nasCall(nas, "act=updateAlbumShare&albumId=" + albumId + "&type=public");
        ShareLinkActivity link = openLinkScreen();
        String url = setting().getJSONObject("url").getString("ezconnect");
        assertEquals(url, link.shareLinkTextView.getText().toString());
        link.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) link.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        link.sendButton.performClick();
        Intent send = Shadows.shadowOf(link).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A link with an expiry date set to forever: the NAS keeps no date, and the screen shows none again. */
    @Test
    public void expiryTurnedOffKeepsLinkForever() throws Exception {
        switchOffAndSave("&type=public&shareExpire=true&expire_date=2030-01-02", link -> link.expireSwitch);
        assertEquals("", setting().getString("expire_date"));
        assertTrue(setting().getBoolean("is_share_link"));
    }

    /** Turning the link off: the NAS lists the album as not shared by link, and the screen opens with no link. */
    @Test
    public void linkTurnedOff() throws Exception {
        switchOffAndSave("&type=password&password=pw", link -> link.shareStatusSwitch);
        assertEquals("false", setting().getString("is_share_link"));
        ShareLinkActivity again = openLinkScreen();
        assertTrue("no link is shown", !again.shareStatusSwitch.isChecked());
        assertEquals(View.GONE, again.linkGroup.getVisibility());
    }
}

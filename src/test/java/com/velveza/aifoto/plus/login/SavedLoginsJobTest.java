/*
 * Checks the saved-login lifecycle against a local NAS server that is started before and stopped
 * after each test. A login writes a row into velvezaNasLoginInfo.db, which the server list and the
 * server manager then show, edit and delete. The third test installs a sibling package with an
 * in-memory SiblingLoginProvider. Through column() it then reads the shared login and sync setting
 * back from both the sibling's provider and the app's own. rows() reads the app's database
 * directly and returns -1 while the file is missing or unreadable, so waits on it keep polling.
 * settle() runs before each edit or delete in the manager, because sync-driven reloads rebuild the
 * list and clear a selection.
 */
package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/**
 * Job: the saved NAS shows in the server list (the login screen's server list button opens it), can
 * be edited (its description) and deleted; a new login is shared with the sibling apps' login providers,
 * and their sync is switched on from the server manager; then an edit reaches them and a login deleted
 * "in all apps" leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedLoginsJobTest {
    /**
     * A fresh server is started for every test by startNas and stopped by stopNas.
     */
    private nas.NasStandIn nas;

    @Before
    public void startNas() throws Exception {
        // Robolectric's log output goes to standard out, so the app's log lines show with the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        nas = NasTestSupport.startNas(null);
    }

    @After
    public void stopNas() {
        // Logs out before the server stops, so the next test starts signed out.
        NasTestSupport.logOut();
        nas.stop();
    }

    @Test
    public void savedNasIsListedEditedAndDeleted() {
        NasTestSupport.login(nas);
        // Only the path is taken here: the file may not exist yet, which rows() reports as -1.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
        // Exactly one row must appear; -1 while the file is missing keeps the wait going until the
        // login has been written.
        assertTrue("the login is saved", NasTestSupport.waitFor(() -> rows(db, null) == 1, 10000));

        // later, the login screen offers the list of saved NASes with its server list button
        NasTestSupport.logOut();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        View serverList = screen.findViewById(R.id.btn_server_list);
        assertTrue("the server list button shows", NasTestSupport.waitFor(() -> serverList.getVisibility() == View.VISIBLE, 10000));
        serverList.performClick();
        Intent open = NasTestSupport.nextStarted(screen, 5000);
        assertEquals(ServerListActivity.class.getName(), open == null ? null : open.getComponent().getClassName());
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, open).setup().get();
        assertTrue("the saved NAS is in the server list", NasTestSupport.waitFor(() -> hasSaved(list.getAdapter().savedLogins), 10000));

        // its edit menu opens the server manager; tapping the NAS opens the edit screen
        Shadows.shadowOf(list).clickMenuItem(R.id.edit);
        Intent manage = NasTestSupport.nextStarted(list, 5000);
        assertEquals(ServerManagerActivity.class.getName(), manage == null ? null : manage.getComponent().getClassName());
        ServerManagerActivity manager = Robolectric.buildActivity(ServerManagerActivity.class, manage).setup().get();
        // Waits until list reloads stop before tapping, so the tap lands on a row that stays put.
        settle(manager);
        editDescription(manager, "Living room NAS");
        // Counts the rows carrying the new description straight from the app's database.
        assertTrue("the new description is saved", NasTestSupport.waitFor(() -> rows(db, "Living room NAS") == 1, 10000));
        delete(manager);
        // Only 0 passes; a missing or unreadable file gives -1 and keeps the wait going.
        assertTrue("the NAS is deleted", NasTestSupport.waitFor(() -> rows(db, null) == 0, 10000));
    }

    @Test
    public void aSavedNasChosenInTheServerListLogsInAgain() {
        NasTestSupport.login(nas);
        NasTestSupport.logOut();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        View serverList = screen.findViewById(R.id.btn_server_list);
        assertTrue(NasTestSupport.waitFor(() -> serverList.getVisibility() == View.VISIBLE, 10000));
        serverList.performClick();
        Intent open = NasTestSupport.nextStarted(screen, 5000);
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, open).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        // Needs more than one child because child 0 is the header and the saved server is child 1.
        assertTrue(NasTestSupport.waitFor(() -> hasSaved(list.getAdapter().savedLogins) && rows.getChildCount() > 1, 10000));
        // the row under the saved servers' header: the list closes and the login screen signs in with it
        rows.getChildAt(1).performClick();
        // Checked right after the click without waiting, so the list must finish during the tap
        // itself.
        assertTrue("the list closes", list.isFinishing());
        // Activities built separately are not linked, so the list's result is delivered to the
        // login screen by hand.
        Shadows.shadowOf(screen).receiveResult(open, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        // Up to 30 seconds for the login round trip before MainActivity starts.
        Intent main = NasTestSupport.nextStarted(screen, 30000);
        assertEquals(com.velveza.aifoto.plus.MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
    }

    /** The server manager's row of the NAS opens the edit screen, whose new description is saved. */
    private static void editDescription(ServerManagerActivity manager, String description) {
        RecyclerView rows = manager.getBinding().recyclerView;
        assertTrue("the manager lists the NAS", NasTestSupport.waitFor(() -> manager.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0, 10000));
        // Taps the first row of the manager's list, once both the adapter and the view have rows.
        rows.getChildAt(0).performClick();
        Intent edit = NasTestSupport.nextStarted(manager, 5000);
        assertEquals(EditServerActivity.class.getName(), edit.getComponent().getClassName());
        // the screen is turned first: the edit screen is made again and keeps the NAS
        EditServerActivity editor = Robolectric.buildActivity(EditServerActivity.class, edit).setup().recreate().get();
        ((EditText) editor.findViewById(R.id.editText_description)).setText(description);
        // The edit_login_server menu item is what saves the edit.
        Shadows.shadowOf(editor).clickMenuItem(R.id.edit_login_server);
    }

    /** Select mode, the NAS selected, delete, the dialog's OK. */
    private static void delete(ServerManagerActivity manager) {
        // (the manager tells its menu items apart by the items it inflated, so they are tapped as such)
        RecyclerView rows = manager.getBinding().recyclerView;
        // selectMenuItem is null until the menu has been inflated, so it is waited on before being
        // passed in.
        assertTrue("the manager's menu is made", NasTestSupport.waitFor(() -> manager.selectMenuItem != null, 5000));
        // The inflated item itself is passed, because the manager tells its items apart by those
        // objects.
        manager.onOptionsItemSelected(manager.selectMenuItem);
        NasTestSupport.waitFor(() -> rows.getChildCount() > 0, 5000);
        rows.getChildAt(0).performClick();
        // Exactly one selected item, so the delete removes this NAS only.
        assertTrue("the NAS is selected", NasTestSupport.waitFor(() -> manager.selectedCount == 1, 5000));
        assertTrue("delete shows for the selection", NasTestSupport.waitFor(() -> manager.deleteMenuItem.isVisible(), 5000));
        manager.onOptionsItemSelected(manager.deleteMenuItem);
        // clickDialogButton is retried until the dialog has shown and its OK was clicked.
        assertTrue("the delete dialog shows", NasTestSupport.waitFor(() -> NasTestSupport.clickDialogButton(manager.getString(R.string.ok)), 10000));
    }

    @Test
    public void aNewLoginIsSharedWithTheSiblingAppsWhoseSyncIsSwitchedOn() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // a sibling app of the family on the phone, with its login provider; its sync setting is off
        android.content.pm.PackageInfo sibling = new android.content.pm.PackageInfo();
        sibling.packageName = SIBLING;
        sibling.applicationInfo = new android.content.pm.ApplicationInfo();
        sibling.applicationInfo.packageName = SIBLING;
        // Registering the package makes the sibling appear among the installed packages.
        Shadows.shadowOf(app.getPackageManager()).installPackage(sibling);
        // The authority has the same form that column() and the insert below build, SIBLING plus
        // ".login.provider".
        Robolectric.setupContentProvider(SiblingLoginProvider.class, SIBLING + ".login.provider");
        ContentValues off = new ContentValues();
        off.put("syncSetting", "false");
        // The path's last segment names the table, so this puts a row with syncSetting "false"
        // into the sibling's sync table.
        app.getContentResolver().insert(Uri.parse("content://" + SIBLING + ".login.provider/sync"), off);

        // a new login reaches the family's login providers (the sibling's and the app's own), shown by this app
        NasTestSupport.login(nas);
        // Both providers must hold this exact showFlag value; it is compared as a whole string.
        String shownHere = "0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0";
        assertTrue("the sibling gets the login", NasTestSupport.waitFor(() -> shownHere.equals(column(app, SIBLING, "login", "showFlag")), 10000));
        // The app's own provider is read once the sibling's copy has arrived and must hold the
        // same flags.
        assertEquals(shownHere, column(app, app.getPackageName(), "login", "showFlag"));

        // the server manager's sync switch, off as the sibling has it, is switched on: the setting
        // goes to every provider of the family, the app's own included
        ServerManagerActivity manager = Robolectric.buildActivity(ServerManagerActivity.class, new Intent()).setup().get();
        // The switch's state is read only once it has become enabled.
        assertTrue("the switch can be used", NasTestSupport.waitFor(() -> manager.getBinding().toggleSwitch.isEnabled(), 10000));
        // The switch must start off, matching the sibling's "false".
        assertTrue(!manager.getBinding().toggleSwitch.isChecked());
        // The row is clicked rather than the switch itself.
        manager.getBinding().toggleRow.performClick();
        assertTrue("sync is on in the app's own provider and the sibling's", NasTestSupport.waitFor(
                () -> "true".equals(column(app, app.getPackageName(), "sync", "syncSetting")) && "true".equals(column(app, SIBLING, "sync", "syncSetting")), 10000));

        // with sync on, an edited description reaches the sibling, and a login deleted "in all apps"
        // leaves the app's own provider and the sibling's
        settle(manager);
        editDescription(manager, "Living room NAS");
        // Reads the description from the first row of the sibling's login table.
        assertTrue("the sibling gets the edit", NasTestSupport.waitFor(() -> "Living room NAS".equals(column(app, SIBLING, "login", "description")), 10000));
        settle(manager);
        delete(manager);
        // A null host means that each provider has no first login row left, or that row has no
        // host.
        assertTrue("the login leaves both providers", NasTestSupport.waitFor(
                () -> column(app, SIBLING, "login", "host") == null && column(app, app.getPackageName(), "login", "host") == null, 10000));
    }

    /**
     * Waits until the manager's list has not been reloaded for two seconds, as a person looks at it:
     * with sync on, each change of the logins sets off merges of the family's logins, each
     * reloading the list (and clearing a selection).
     */
    private static void settle(ServerManagerActivity manager) {
        // One-element arrays let the lambda keep state between polls.
        Object[] shown = {null};
        long[] since = {0};
        NasTestSupport.waitFor(() -> {
            // The comparison is by reference, so any reload that installs a new items object
            // restarts the two-second window, even when its contents are equal.
            if (manager.getAdapter().items != shown[0]) {
                shown[0] = manager.getAdapter().items;
                // If items is still null on the first poll, it equals the initial null, since
                // stays 0 and the wait ends at once. Otherwise a first poll at time T sets since
                // to T, and the wait ends after T plus 2000 ms with no new items.
                since[0] = System.currentTimeMillis();
            }
            // The 20-second limit caps the wait, and its result is not checked.
            return System.currentTimeMillis() - since[0] > 2000;
        }, 20000);
    }

    /**
     * Used both as the installed package's name and as the prefix of the sibling provider's
     * authority.
     */
    static final String SIBLING = "com.velveza.aidata.plus";

    /** The first row's value of a column of a table of a family app's login provider, or null. */
    static String column(android.content.Context context, String packageName, String table, String name) {
        // Queries every row of the table with no projection or selection; only the first row is
        // read.
        try (Cursor c = context.getContentResolver().query(Uri.parse("content://" + packageName + ".login.provider/" + table), null, null, null, null)) {
            // Null when the cursor is null or empty. A missing column throws from
            // getColumnIndexOrThrow instead of giving null.
            return c != null && c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(name)) : null;
        }
    }

    /** A sibling app's login provider: its login and sync tables, in memory. */
    public static class SiblingLoginProvider extends android.content.ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // The database is opened once in onCreate, and every call below works on it.
            db = new unnamed.LoginDatabaseHelper(getContext(), null, null, 3, 0).getWritableDatabase();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The Uri's last path segment is the table name, so .../login and .../sync reach the
            // two tables; there is no grouping.
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a positive
            // id gives back the uri and anything else gives null.
            return db.insert(uri.getLastPathSegment(), null, values) > 0 ? uri : null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Returns the number of rows changed, as the ContentResolver expects.
            return db.update(uri.getLastPathSegment(), values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getLastPathSegment(), selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static boolean hasSaved(java.util.List<?> logins) {
        if (logins == null) return false;
        for (Object login : logins) {
            if (login instanceof NasLoginInfoEntity && "127.0.0.1".equals(((NasLoginInfoEntity) login).getHost())) return true;
        }
        return false;
    }

    /** Saved logins (with the description, when given). */
    static int rows(File db, String description) {
        // -1 means "not written yet", which is kept apart from a real count of 0.
        if (!db.exists()) return -1;
        // Opened read-only and closed with its cursor after every call.
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = description == null
                     ? sql.rawQuery("SELECT COUNT(*) FROM table_nas_login_info", null)
                     : sql.rawQuery("SELECT COUNT(*) FROM table_nas_login_info WHERE description = ?", new String[]{description})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } catch (RuntimeException e) {
            // A failure to open or query, for example before the table exists, also gives -1, so
            // waits keep polling.
            return -1;
        }
    }
}

/*
 * Shows one media item's details (name, description, date, GPS text, tags and media properties,
 * plus path and albums for duplicates) and links to screens that edit some of them. onCreate reads
 * the media id and album type from extras, findView binds the views, and setView wires the click
 * listeners, hides edit buttons by album type and firmware version, and sets up the recycler
 * views. Each onResume shows the progress bar and asks ItemFactory.loadMediaInfo for the id's
 * details, with results going to mFeedback. The static call, get and set methods give other
 * classes access to the private handlers and fields.
 */
package com.velveza.aifoto.plus.photo;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.utilities.beans.TagBean;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.MediaInfoFeedback;
import unnamed.AppConfig;
import unnamed.DialogHelper;
import unnamed.NasMediaCache;
import unnamed.FooterListener;
import unnamed.HostUtils;
import unnamed.InfoAdapter;
import unnamed.InformationClickListener;
import unnamed.InsetsListener;
import unnamed.ItemFactory;
import unnamed.MediaInfoAdapter;
import unnamed.NoopListener;
import unnamed.ResultCallback3;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;

public class InformationActivity extends BaseActivity {
    private String mMediaId;
    private Toolbar mToolbar;
    private TextView mMediaName;
    private TextView mDescription;
    private TextView mDate;
    private TextView mPath;
    private TextView mGPS;
    private RecyclerView mTagRecyclerView;
    private RecyclerView mMediaInfoRecyclerView;
    private ImageView mDescriptionEdit;
    private ImageView mGPSGuide;
    private ImageView mTagEdit;
    private ImageView mDateEdit;
    private ConstraintLayout mGPSLayout;
    private MediaInfoAdapter mInfoAdapter;
    private InfoAdapter mTagAdapter;
    /**
     * One decoration instance is shared by the tag recycler and the album recycler.
     */
    private final RecyclerView.ItemDecoration mItemDecoration = new FooterListener(4, this);
    private ProgressBar mProgressBar;
    private RecyclerView mAlbumRecyclerView;
    private InfoAdapter mAlbumAdapter;
    private String mAlbumType;
    private LinearLayout mDuplicateLayout;

    /**
     * These static forwarders take the activity as their first argument because the click handlers
     * they reach are private.
     */
    public static void callDescriptionEditClick(InformationActivity s, View p1) {
        s.onDescriptionEditClick(p1);
    }

    public static void callGpsClick(InformationActivity s, View p1) {
        s.onGpsClick(p1);
    }

    public static void callTagEditClick(InformationActivity s, View p1) {
        s.onTagEditClick(p1);
    }

    public static void callDateEditClick(InformationActivity s, View p1) {
        s.onDateEditClick(p1);
    }

    public static void callBackClick(InformationActivity s, View p1) {
        s.onBackClick(p1);
    }

    /**
     * The static getters return private views and adapters, so code outside the activity can fill
     * them.
     */
    public static TextView getDate(InformationActivity s) {
        return s.mDate;
    }

    public static TextView getDescription(InformationActivity s) {
        return s.mDescription;
    }

    /**
     * mEarliestCalendar is set only from outside through setEarliestCalendar and is sent as
     * BUNDLE_KEY_TIME on date edit; if it is still null, EditTimeActivity finishes because its
     * calendar extra is missing.
     */
    public static Calendar getEarliestCalendar(InformationActivity s) {
        return s.mEarliestCalendar;
    }

    public static TextView getGps(InformationActivity s) {
        return s.mGPS;
    }

    public static ImageView getGpsGuide(InformationActivity s) {
        return s.mGPSGuide;
    }

    public static ConstraintLayout getGpsLayout(InformationActivity s) {
        return s.mGPSLayout;
    }

    public static MediaInfoAdapter getInfoAdapter(InformationActivity s) {
        return s.mInfoAdapter;
    }

    public static TextView getMediaName(InformationActivity s) {
        return s.mMediaName;
    }

    public static ProgressBar getProgressBar(InformationActivity s) {
        return s.mProgressBar;
    }

    public static InfoAdapter getTagAdapter(InformationActivity s) {
        return s.mTagAdapter;
    }

    public static void setEarliestCalendar(InformationActivity s, Calendar mEarliestCalendar) {
        s.mEarliestCalendar = mEarliestCalendar;
    }

    private void onBackClick(View s) {
        // Goes back the same way the system back action does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onTagEditClick(View s) {
        // TagActivity receives a list extra, so the single id is wrapped in a one-element list.
        Intent intent = new Intent(this, TagActivity.class);
        ArrayList arrayList = new ArrayList();
        arrayList.add(mMediaId);
        intent.putStringArrayListExtra("media_id", arrayList);
        startActivity(intent);
    }

    private void onDescriptionEditClick(View s) {
        Intent intent = new Intent(this, DescriptionActivity.class);
        intent.putExtra("media_id", mMediaId);
        // The displayed description is passed along so DescriptionActivity, which reads media_id
        // and media_desc, can prefill its field.
        intent.putExtra("media_desc", mDescription.getText().toString());
        startActivity(intent);
    }

    private void onDateEditClick(View s) {
        Intent intent = new Intent(this, EditTimeActivity.class);
        ArrayList arrayList = new ArrayList();
        arrayList.add(mMediaId);
        // With a one-element id list, EditTimeActivity keeps its set-time mode row hidden.
        intent.putExtra("BUNDLE_KEY_TIME", mEarliestCalendar);
        intent.putStringArrayListExtra("BUNDLE_KEY_MEDIA_ID", arrayList);
        startActivity(intent);
    }

    private Calendar mEarliestCalendar;

    private void onGpsClick(View s) {
        // "--" in the GPS field means there are no coordinates, so the click does nothing.
        if (mGPS.getText().toString().equals("--"))
            return;
        String str = mGPS.getText().toString();
        // The GPS text serves as both the position and the query, so "12.5,45.1" becomes
        // geo:12.5,45.1?q=12.5,45.1.
        Uri gmmIntentUri = Uri.parse("geo:" + str + "?q=" + str);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the Maps package makes resolveActivity return null when that
        // app cannot handle it.
        mapIntent.setPackage("com.google.android.apps.maps");
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(mapIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            // The fallback web URL carries no package restriction, so any app that views such
            // links can open it.
            gmmIntentUri = Uri.parse("https://www.google.com/maps/place/" + str + "?q=" + str);
            mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            resolveInfo = getPackageManager().resolveActivity(mapIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        // If neither intent resolves, a message dialog is shown instead of starting an activity.
        if (resolveInfo == null)
            DialogHelper.showMessage(this, getString(R.string.confirm), getString(R.string.no_activity_found_to_handle_intent), new NoopListener(3));
        else
            startActivity(mapIntent);
    }

    private void setAlbumRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Direction 0 is the row direction in FlexboxLayoutManager, so album names wrap across
        // lines like the tags do.
        flexboxLayoutManager.setFlexDirection(0);
        mAlbumAdapter = new InfoAdapter();
        mAlbumRecyclerView.setLayoutManager(flexboxLayoutManager);
        mAlbumRecyclerView.setAdapter(mAlbumAdapter);
        mAlbumRecyclerView.addItemDecoration(mItemDecoration);
        mAlbumRecyclerView.setNestedScrollingEnabled(false);
        mAlbumRecyclerView.setFocusable(false);
        // Albums come from the cached duplicateFile instead of the server, and each name is
        // wrapped in a TagBean so the same adapter type as the tags can show it; a null cache
        // leaves the adapter empty.
        DuplicateFile duplicateFile = NasMediaCache.duplicateFile;
        if(duplicateFile != null) {
            ArrayList<Album> albumBeanArrayList = duplicateFile.getAlbum();
            ArrayList<TagBean> arrayList = new ArrayList<>();
            for (Album albumBean : albumBeanArrayList) {
                TagBean tagBean = new TagBean();
                tagBean.setTag(albumBean.getName());
                arrayList.add(tagBean);
            }
            mAlbumAdapter.setItems(arrayList);
        }
    }

    private void setMediaInfoRecyclerView() {
        // Orientation 1 is vertical; with nested scrolling off, the list is measured to its full
        // content inside the scrolling page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mInfoAdapter = new MediaInfoAdapter(this);
        mMediaInfoRecyclerView.setLayoutManager(linearLayoutManager);
        mMediaInfoRecyclerView.setAdapter(mInfoAdapter);
        mMediaInfoRecyclerView.setNestedScrollingEnabled(false);
        mMediaInfoRecyclerView.setFocusable(false);
    }

    private void setTagRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        mTagAdapter = new InfoAdapter();
        mTagRecyclerView.setLayoutManager(flexboxLayoutManager);
        mTagRecyclerView.setAdapter(mTagAdapter);
        mTagRecyclerView.addItemDecoration(mItemDecoration);
        mTagRecyclerView.setNestedScrollingEnabled(false);
        mTagRecyclerView.setFocusable(false);
    }

    /**
     * Receives the results of each loadMediaInfo call started in onResume, and holds this
     * activity.
     */
    ResultCallback3 mFeedback = new MediaInfoFeedback(this);

    public void findView() {
        mToolbar = findViewById(R.id.info_toolbar);
        mMediaName = findViewById(R.id.info_name);
        mDescription = findViewById(R.id.info_description);
        mDescriptionEdit = findViewById(R.id.info_description_edit);
        mTagEdit = findViewById(R.id.info_tag_edit);
        mTagRecyclerView = findViewById(R.id.info_tag_recycler);
        mMediaInfoRecyclerView = findViewById(R.id.info_media_recycler);
        mProgressBar = findViewById(R.id.info_progress);
        mGPS = findViewById(R.id.info_gps);
        mGPSGuide = findViewById(R.id.info_gps_guide);
        mGPSLayout = findViewById(R.id.info_gps_layout);
        mDate = findViewById(R.id.info_date);
        mDateEdit = findViewById(R.id.info_date_edit);
        mDuplicateLayout = findViewById(R.id.info_duplicate_layout);
        mPath = findViewById(R.id.info_path);
        mAlbumRecyclerView = findViewById(R.id.info_album_recycler);
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_information);
        // Without extras this asks to go back and returns before setView, which needs mAlbumType.
        if (getIntent().getExtras() != null) {
            mMediaId = getIntent().getExtras().getString("media_id", "");
            mAlbumType = getIntent().getExtras().getString("albumType", "");
        } else {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // findView must run before setView, which uses every bound view.
        findView();
        setView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on every resume, so returning from the tag, description or date screens
        // queries the item again.
        mProgressBar.setVisibility(View.VISIBLE);
        ItemFactory.getInstance();
        ItemFactory.loadMediaInfo(mMediaId, mFeedback);
    }

    public void setView() {
        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNull(view, "view");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        mToolbar.setTitle(getString(R.string.information));
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new InformationClickListener(this, 0));
        mTagEdit.setOnClickListener(new InformationClickListener(this, 1));
        mDescriptionEdit.setOnClickListener(new InformationClickListener(this, 2));
        mDateEdit.setOnClickListener(new InformationClickListener(this, 3));
        // Items from share and duplicate albums are read-only here, so all three edit buttons are
        // hidden.
        if (mAlbumType.equals("share") || mAlbumType.equals("duplicate")) {
            mDescriptionEdit.setVisibility(View.GONE);
            mTagEdit.setVisibility(View.GONE);
            mDateEdit.setVisibility(View.GONE);
        }
        AppConfig.client.prepare();
        // The client is prepared before the firmware version is read, and date editing is also
        // hidden when that version is below "3.1.1.r347".
        if (!HostUtils.isVersionAtLeast((AppConfig.getFirmwareVersion()), "3.1.1.r347"))
            mDateEdit.setVisibility(View.GONE);
        mGPSGuide.setOnClickListener(new InformationClickListener(this, 4));
        setTagRecyclerView();
        setMediaInfoRecyclerView();
        // The duplicate section is shown for every duplicate item, but its path and album list are
        // filled only when the cache holds a duplicateFile.
        if (mAlbumType.equals("duplicate")) {
            mDuplicateLayout.setVisibility(View.VISIBLE);
            DuplicateFile duplicateFile = NasMediaCache.duplicateFile;
            if (duplicateFile != null) {
                mPath.setText(duplicateFile.getPath());
                // setAlbumRecyclerView is called only here, so the album recycler is set up only
                // for duplicate items.
                setAlbumRecyclerView();
            }
        }
    }
}

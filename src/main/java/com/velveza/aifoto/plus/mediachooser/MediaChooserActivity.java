/*
 * Lets the user pick phone photos and videos from the MediaStore. onCreate reads the target folder
 * id, wires the title, arrow and upload button, and fills two lists, both newest first: folders
 * grouped by bucket, and all media as content uris. The grid adapter keys selectedFiles by grid
 * position, so a selection is valid only against the current media list, and loadMedia clears both
 * together. The title shows either the default text or the count of selected files.
 */
package com.velveza.aifoto.plus.mediachooser;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.LocalFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.velveza.aifoto.plus.utilities.beans.LocalMediaFile;
import unnamed.AlbumAdapter2;
import unnamed.MediaChooserClickListener;
import unnamed.NasMediaUtils;

/**
 * Chooses phone photos and videos to upload to the NAS: a grid of the phone's media (all folders,
 * or one folder picked from the folder list under the title); the upload button hands the chosen
 * files to the upload and closes the screen. folderId names the NAS folder to upload into (an
 * intent extra; none means the default upload folder).
 */
public final class MediaChooserActivity extends AppCompatActivity {
    public static final String EXTRA_FOLDER_ID = "folder_id";

    /** The chosen files by grid position. */
    public final SparseArray selectedFiles = new SparseArray();
    public String folderId;

    public RecyclerView folderList;
    public RecyclerView mediaGrid;
    public TextView titleView;
    public AlbumAdapter2 folderAdapter;
    /**
     * Holds the content uris of every listed item, in the order shown in the grid.
     */
    public final ArrayList<Uri> media = new ArrayList<>();
    public final MediaAdapter mediaAdapter = new MediaAdapter();

    /** Shows the folder list when hidden and hides it when shown. */
    public static void toggleAlbumList(MediaChooserActivity activity) {
        RecyclerView list = activity.folderList;
        // Any state other than VISIBLE, including INVISIBLE, turns into VISIBLE.
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_chooser);
        this.folderId = getIntent().getStringExtra(EXTRA_FOLDER_ID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        this.titleView = findViewById(R.id.chooser_title);
        this.titleView.setOnClickListener(new MediaChooserClickListener(this, 0));
        findViewById(R.id.chooser_arrow).setOnClickListener(new MediaChooserClickListener(this, 1));
        findViewById(R.id.upload_button).setOnClickListener(new MediaChooserClickListener(this, 2));

        this.folderList = findViewById(R.id.folder_list);
        this.folderList.setLayoutManager(new LinearLayoutManager(this));
        this.folderAdapter = new AlbumAdapter2(2);
        this.folderAdapter.payload = this;
        // The folder list is loaded only here and is not refreshed later in this screen.
        this.folderAdapter.items = loadFolders();
        this.folderList.setAdapter(this.folderAdapter);

        this.mediaGrid = findViewById(R.id.media_grid);
        this.mediaGrid.setLayoutManager(new GridLayoutManager(this, 4));
        this.mediaGrid.setAdapter(this.mediaAdapter);
        // Runs after the grid has its adapter and titleView is set, since loadMedia notifies
        // mediaAdapter and writes the title.
        loadMedia();
    }

    /** The phone's folders (media store buckets) with their newest item as cover and their size. */
    private ArrayList<LocalFolder> loadFolders() {
        // LinkedHashMap keeps buckets in the order they are first met. Because rows arrive newest
        // first, each bucket's first row gives its cover and the folder list is ordered by each
        // folder's newest item.
        Map<String, LocalFolder> folders = new LinkedHashMap<>();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.VOLUME_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        // Only image and video rows are read, newest modified first, and try-with-resources closes
        // the cursor even when reading throws.
        try (Cursor cursor = getContentResolver().query(files, projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(1);
                    // Rows without a bucket id are skipped and not counted.
                    if (bucketId == null) {
                        continue;
                    }
                    LocalFolder folder = folders.get(bucketId);
                    if (folder == null) {
                        folder = new LocalFolder();
                        folder.setName(cursor.getString(2));
                        folder.setPath(cursor.getString(4));
                        folder.setVolume(cursor.getString(3));
                        folder.setType("BUCKET");
                        // The cover uri is built on the generic files uri with the id of the
                        // bucket's first row, which is its newest.
                        folder.setCover(ContentUris.withAppendedId(files, cursor.getLong(0)).toString());
                        folders.put(bucketId, folder);
                    }
                    // Each row adds one, so a bucket with 12 matching rows ends with a sum of 12.
                    folder.setSum(folder.getSum() + 1);
                }
            }
        } catch (Exception e) {
            // A query failure is only logged, and the folders collected so far are still returned,
            // possibly none.
            e.printStackTrace();
        }
        return new ArrayList<>(folders.values());
    }

    /** All photos and videos of the phone, newest first. */
    private void loadMedia() {
        this.media.clear();
        // Clearing the selection together with media keeps the positions in selectedFiles pointing
        // at the right items.
        this.selectedFiles.clear();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor cursor = getContentResolver().query(files, projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Video rows get a Video uri and all other rows an Images uri, both built from
                    // the same row id.
                    Uri base = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    this.media.add(ContentUris.withAppendedId(base, cursor.getLong(0)));
                }
            }
        } catch (Exception e) {
            // On failure, the list keeps what was read so far and the grid still refreshes.
            e.printStackTrace();
        }
        this.mediaAdapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        // For example, no selection shows the plain title, and three selected formats
        // media_chooser_selected with "3".
        this.titleView.setText(this.selectedFiles.size() == 0 ? getString(R.string.media_chooser_title)
                : getString(R.string.media_chooser_selected, String.valueOf(this.selectedFiles.size())));
    }

    /** One cell per phone item; a tap chooses it or takes it back. */
    public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_chooser_media, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);
            View check = holder.itemView.findViewById(R.id.check);
            // Glide loads the content uri, scoped to this activity.
            Glide.with(MediaChooserActivity.this).load(media.get(position)).centerCrop().into(thumbnail);
            check.setVisibility(selectedFiles.get(position) != null ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than the bound one, and ignores
                // taps while it has none, since NO_POSITION is negative.
                int at = holder.getBindingAdapterPosition();
                if (at < 0) {
                    return;
                }
                // A tap on a chosen item removes it. Otherwise the file details are read from its
                // uri and stored at that position.
                if (selectedFiles.get(at) != null) {
                    selectedFiles.remove(at);
                } else {
                    LocalMediaFile chosen = NasMediaUtils.getLocalMediaFile(MediaChooserActivity.this, media.get(at));
                    // The upload reads the file from its uri.
                    if (chosen != null) {
                        chosen.setPath(media.get(at).toString());
                    }
                    selectedFiles.put(at, chosen);
                }
                // Only this cell is redrawn, and then the title count is updated to match.
                notifyItemChanged(at);
                updateTitle();
            });
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}

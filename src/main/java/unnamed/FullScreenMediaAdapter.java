/*
 * Backs a pager with one PhotoView per entry of mediaItems, a public list that callers set
 * directly. Each bind starts a Glide load for the file, skipping the disk cache, and sets a click
 * listener bound to that file. removeItem only notifies the adapter of a removal that was already
 * made.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.Locale;

import io.getstream.photoview.PhotoView;

/**
 * The pages of the duplicate gallery (DuplicateGalleryActivity's pager): one zoomable image per
 * copy of the duplicate set in mediaItems, loaded from the NAS as the full-screen page loads it
 * (AVIF without a size limit, other images at the 256 short side, no disk cache). A tap on a page
 * goes to the gallery's listener: a video copy is played (mode 1), a photo shows or hides the bars
 * (mode 0).
 */
public final class FullScreenMediaAdapter extends RecyclerView.Adapter<FullScreenMediaAdapter.PageHolder> {
    public ArrayList mediaItems;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the pager shows no pages instead of throwing.
        return mediaItems == null ? 0 : mediaItems.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoView view = new PhotoView(parent.getContext());
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        DuplicateFile file = (DuplicateFile) mediaItems.get(position);
        PhotoView view = holder.image;
        Context context = view.getContext();
        // Locale.ROOT keeps lowercasing the same in every device language. For example, AVIF
        // becomes avif and loads with no size, while jpg or a null extension gets 256.
        String extension = file.getExtension() == null ? "" : file.getExtension().toLowerCase(Locale.ROOT);
        Integer size = (extension.equals("avif") || extension.equals("avifs") || extension.equals("avis"))
                ? null : Integer.valueOf(256);
        // The application context ties the request to the app's lifetime, not to the page's.
        Glide.with(context.getApplicationContext())
                .load(new FileLoadState(file, size))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
        view.setOnClickListener(v -> {
            if (context instanceof DuplicateGalleryActivity) {
                // A null or non-video media type gives mode 0.
                int mode = "video".equals(file.getMediaType()) ? 1 : 0;
                new DuplicateGalleryListener((DuplicateGalleryActivity) context, mode).onItemClick(file);
            }
        });
    }

    /** The page of position is gone (its copy was removed from mediaItems by the caller). */
    public void removeItem(int position) {
        // Click listeners capture the file, not the position, so the pages after the removed one
        // stay correct without a rebind.
        notifyItemRemoved(position);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final PhotoView image;

        PageHolder(PhotoView image) {
            super(image);
            this.image = image;
        }
    }
}

/*
 * Binds one album row. The constructor looks up all views once, and bind fills them from an Album
 * each time the row is reused. Name, count line, share badges and cover are each set on both
 * branches, so a recycled row never keeps state from the album it showed before. The cover is
 * loaded through Glide, either as the default drawable or as an AlbumCoverModel built from the
 * album's first album-type cover.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;

/**
 * Row of a general or shared album (item_album): its first cover, name, item count and the badges
 * that tell whether it is shared with users or by a link.
 */
public final class AlbumHolder extends RecyclerView.ViewHolder {
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView countText;
    public final View shareInfoLayout;
    public final ImageView userIcon;
    public final ImageView linkIcon;

    public AlbumHolder(View view) {
        super(view);
        this.coverImage = (ImageView) view.findViewById(R.id.cover);
        this.nameText = (TextView) view.findViewById(R.id.album_name);
        this.countText = (TextView) view.findViewById(R.id.album_number);
        this.shareInfoLayout = view.findViewById(R.id.share_info_layout);
        this.userIcon = (ImageView) view.findViewById(R.id.icon_share_to_other);
        this.linkIcon = (ImageView) view.findViewById(R.id.icon_share_link);
    }

    /**
     * Fills the row. With showCount the item count is shown under the name; otherwise the
     * count line is hidden. An album without covers shows the default cover.
     */
    public final void bind(Context context, Album album, boolean showCount) {
        this.nameText.setText(album.getName());
        if (showCount) {
            int number = album.getNumber();
            String count;
            // Example: 0 gives no_items, 1 gives one_item, and 7 gives n_items formatted with the
            // text "7".
            if (number == 0) {
                count = context.getString(R.string.no_items);
            } else if (number == 1) {
                count = context.getString(R.string.one_item);
            } else {
                count = context.getString(R.string.n_items, String.valueOf(number));
            }
            this.countText.setText(count);
            this.countText.setVisibility(View.VISIBLE);
        } else {
            this.countText.setVisibility(View.GONE);
        }

        // Only the exact string "true" counts as shared; null, "false" or any other text leaves
        // that badge off.
        boolean toUsers = "true".equals(album.getIsShareToUser());
        boolean byLink = "true".equals(album.getIsShareLink());
        // The share layout shows when either flag is set, and inside it each icon follows its own
        // flag, so a link-only album shows just the link icon.
        if (toUsers || byLink) {
            this.shareInfoLayout.setVisibility(View.VISIBLE);
            this.userIcon.setVisibility(toUsers ? View.VISIBLE : View.GONE);
            this.linkIcon.setVisibility(byLink ? View.VISIBLE : View.GONE);
        } else {
            this.shareInfoLayout.setVisibility(View.GONE);
        }

        Cover.AlbumCover first = null;
        if (album.getCovers() != null) {
            // Entries of other Cover types are skipped and the first AlbumCover in list order
            // wins; a null list, or one with no AlbumCover, leaves first null.
            for (Cover cover : album.getCovers()) {
                if (cover instanceof Cover.AlbumCover) {
                    first = (Cover.AlbumCover) cover;
                    break;
                }
            }
        }
        // 8 dp converted to pixels for the current density, for example 16 px on a density of 2.0.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics());
        if (first == null) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // that fills the view. The application context ties the request to the app rather than
            // to the screen.
            Glide.with(context.getApplicationContext()).load(R.drawable.bg_album_default_cover)
                    .transform(new CenterCrop(), new RoundedCorners(radius)).into(this.coverImage);
        } else {
            Glide.with(context.getApplicationContext()).load(new AlbumCoverModel(first, album))
                    .transform(new CenterCrop(), new RoundedCorners(radius)).into(this.coverImage);
        }
    }
}

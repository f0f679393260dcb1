/*
 * Shows a list of albums, one row per album with a rounded cover thumbnail, the album name and an
 * item count. onCreateViewHolder inflates a row and keeps its cover, name, count and layout views
 * in an AlbumViewHolder. onBindViewHolder then fills those views from the Album at the given
 * position, loading the first cover through Glide with a default drawable shown while loading, on
 * error and for a null model. Every row's layout shares the single adapterTask listener, and the
 * holder tagged on the layout is what tells the rows apart.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import com.bumptech.glide.RequestBuilder;

public final class AlbumAdapter extends RecyclerView.Adapter {
   /**
    * Used both as the Context for Glide requests and for string lookups while binding.
    */
   public AddToAlbumActivity activity;
   /**
    * Albums in display order. A null list shows zero rows, but binding assumes the list is
    * non-null and that every element is an Album.
    */
   public ArrayList albums;
   public AlbumSelectCallback callback;
   /** Told which album row was tapped. */
   public ActivityClickListener clickListener;
   /** The rows' click handler; it looks up the tapped row and tells clickListener. */
   public AdapterTask adapterTask;

   /**
    * Returns 0 when albums is null and its size otherwise; for example, 3 albums give 3 rows.
    */
   public final int getItemCount() {
      ArrayList albums = this.albums;
      int count;
      if (albums == null) {
         count = 0;
      } else {
         count = albums.size();
      }

      return count;
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AlbumViewHolder holder = (AlbumViewHolder)viewHolder;
      Context context = (Context)this.activity;
      RequestManager requestManager = Glide.with(context.getApplicationContext());
      ImageView coverView = holder.coverView;
      View itemLayout = holder.itemLayout;
      // A recycled row may still show, or still be loading, the cover of the album it held before,
      // so any pending Glide request on the view is cleared first. An album with no covers gets no
      // new load here.
      requestManager.clear(coverView);
      Album album = (Album)this.albums.get(position);
      if (album.getCovers() != null && !album.getCovers().isEmpty()) {
         Cover.AlbumCover cover = (Cover.AlbumCover)album.getCovers().get(0);
         AlbumCoverModel model = new AlbumCoverModel(cover, album);
         CenterCrop centerCrop = new CenterCrop();
         // The corner radius is 8 dp converted to pixels (unit 1 is TypedValue.COMPLEX_UNIT_DIP)
         // and truncated to int; for example, it is 16 px on a density-2.0 screen.
         RoundedCorners corners = new RoundedCorners((int)TypedValue.applyDimension(1, 8.0F, context.getApplicationContext().getResources().getDisplayMetrics()));
         ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context.getApplicationContext()).load(model).apply(CenterCropOptions.DEFAULT)).transform(centerCrop, corners)).placeholder(R.drawable.bg_album_default_cover)).error(R.drawable.bg_album_default_cover)).fallback(R.drawable.bg_album_default_cover)).into(coverView);
      }

      int number = ((Album)this.albums.get(position)).getNumber();
      String countText;
      // A count of exactly one uses the singular string. Any other count, 0 included, fills the
      // n_items format with the number as text, for example "5".
      if (number == 1) {
         countText = context.getString(R.string.one_item);
      } else {
         countText = context.getString(R.string.n_items, new Object[]{String.valueOf(number)});
      }

      holder.nameView.setText(((Album)this.albums.get(position)).getName());
      holder.countView.setText(countText);
      // The holder is stored on the layout under R.id.holder so the one shared listener can
      // recover which row was clicked.
      itemLayout.setTag(R.id.holder, holder);
      itemLayout.setOnClickListener(this.adapterTask);
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = Exceptions.inflate(parent, R.layout.item_album_info, parent, false);
      AlbumViewHolder holder = new AlbumViewHolder(view);
      // The view lookups happen once for each created row and are kept in the holder, so binding a
      // recycled row needs no findViewById calls.
      holder.coverView = (ImageView)view.findViewById(R.id.item_album_info_cover);
      holder.nameView = (TextView)view.findViewById(R.id.item_album_info_name);
      holder.countView = (TextView)view.findViewById(R.id.item_album_info_count);
      holder.itemLayout = (ConstraintLayout)view.findViewById(R.id.item_album_info_layout);
      return holder;
   }
}

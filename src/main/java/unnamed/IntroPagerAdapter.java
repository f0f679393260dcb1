/*
 * Backs the introduction pager. onCreateViewHolder inflates item_introduction, and PageHolder
 * finds its three views once. onBindViewHolder then copies the IntroPage at the given position
 * into those views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the introduction pager; each page shows its illustration, title and description.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {

    /**
     * A raw list; each element must be an IntroPage, or binding throws ClassCastException. After
     * the list changes, the adapter must be notified before the pager shows the change.
     */
    public List pages = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introduction, parent, false);
        return new PageHolder(view);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        // position always lies in 0 to getItemCount() - 1, so it is a valid index into pages.
        IntroPage page = (IntroPage) this.pages.get(position);
        holder.icon.setImageResource(page.iconRes);
        holder.title.setText(page.title);
        holder.description.setText(page.description);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView description;

        public PageHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.intro_icon);
            this.title = (TextView) view.findViewById(R.id.intro_title);
            this.description = (TextView) view.findViewById(R.id.intro_description);
        }
    }
}

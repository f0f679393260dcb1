/*
 * Holds the row's name TextView, which the constructor looks up once by id so that binding can set
 * text without another findViewById. The row layout must contain time_zone_name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

/**
 * Row of the time zone list: one line with the zone's short and long name.
 */
public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
    public final TextView zoneName;

    public TimeZoneViewHolder(View view) {
        super(view);
        this.zoneName = (TextView) view.findViewById(R.id.time_zone_name);
    }
}

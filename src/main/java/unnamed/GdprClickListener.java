/*
 * Handles clicks for the GDPR activity, with the action fixed by the index given at construction.
 * Index 0 opens the privacy-policy page with an ACTION_VIEW intent, and any other index finishes
 * the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velveza.ui.GdprActivity;

public final class GdprClickListener implements View.OnClickListener {
    public final int index;
    public final GdprActivity activity;

    public GdprClickListener(GdprActivity gdprActivity, int index) {
        this.index = index;
        this.activity = gdprActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selected = this.index;
        GdprActivity gdprActivity = this.activity;
        switch (selected) {
            case 0: {
                int defaultValue = GdprActivity.DEFAULT_VALUE;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.photo-storage.example/privacy"));
                // If no app can handle the view intent, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                gdprActivity.startActivity(intent);
                break;
            }
            default: {
                int defaultValue = GdprActivity.DEFAULT_VALUE;
                gdprActivity.finish();
                break;
            }
        }
    }
}

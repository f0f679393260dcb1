/*
 * The item comes as Object, so an implementation casts it to whichever of the row types its list
 * holds.
 */
package unnamed;

import android.view.View;

/**
 * Told a tap on a row of a login list with the row's item (a resolved NsdServiceInfo or a saved
 * NasLoginInfoEntity): LookupHolder kinds 6/7 (server list / server manager). LookupHolder's
 * implements list names it ItemClickListener, which is the View.OnClickListener group class.
 */
public interface RowClickListener {
    void onClick(View view, Object item);
}

/*
 * Handles a click on one row of LoginListAdapter by looking up the row's NasLoginInfoEntity and
 * passing it on. Mode 0 sends the view and the entity to the adapter's selectionListener, and any
 * other mode sends the entity alone to its actionListener. Listeners and the entity list are read
 * from the adapter at click time, so later changes there are seen.
 */
package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

public final class LoginListClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginListAdapter adapter;
    public final ItemViewHolder2 viewHolder;

    public LoginListClickListener(LoginListAdapter adapter, ItemViewHolder2 viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        NasLoginInfoEntity entity = null;
        // If the chosen listener is null the click is ignored; if the entity list is null the
        // listener still runs but receives a null entity.
        switch (this.mode) {
            case 0: {
                LoginListAdapter loginListAdapter = this.adapter;
                SelectionListener2 selectionListener = loginListAdapter.selectionListener;
                if (selectionListener != null) {
                    ArrayList entities = loginListAdapter.entities;
                    if (entities != null) {
                        // The holder's position is read at click time and must be a valid index
                        // into entities, or get throws IndexOutOfBoundsException.
                        entity = (NasLoginInfoEntity) entities.get(this.viewHolder.getPosition());
                    }
                    selectionListener.onSelected(v, entity);
                }
                break;
            }
            default: {
                LoginListAdapter loginListAdapter = this.adapter;
                LoginInfoCallback interfaceClickListener = loginListAdapter.actionListener;
                if (interfaceClickListener != null) {
                    ArrayList entities = loginListAdapter.entities;
                    if (entities != null) {
                        entity = (NasLoginInfoEntity) entities.get(this.viewHolder.getPosition());
                    }
                    interfaceClickListener.onLoginInfoLoaded(entity);
                }
                break;
            }
        }
    }
}

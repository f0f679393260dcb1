/*
 * RecyclerView adapter with one row per certificate. onCreateViewHolder inflates a row, and its
 * holder looks up the four text views once. onBindViewHolder then fills them from the certificate
 * at that position, formatting the issuer and expiry through string resources and the default
 * locale's date format. Assigning a new items list shows nothing until the adapter is told to
 * refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.ui.kt.data.Certificate;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;

/**
 * The list of CertificateDetailActivity: one row per trusted certificate with its subject, issuer,
 * expiry date and alternative names. The whole list is replaced through items (SuspendDispatchHandler
 * kind 6) and redrawn with notifyDataSetChanged.
 */
public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    /**
     * Typed as List<?>, so any list can be assigned; each element is cast to Certificate when its
     * row is bound, and an element of another type fails there with a ClassCastException.
     */
    public List<?> items = Collections.emptyList();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView subject;
        public final TextView issuer;
        public final TextView dueDate;
        public final TextView names;

        public ViewHolder(View view) {
            super(view);
            subject = view.findViewById(R.id.certificate_item_subject);
            issuer = view.findViewById(R.id.certificate_item_issuer);
            dueDate = view.findViewById(R.id.certificate_item_due);
            names = view.findViewById(R.id.certificate_item_names);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Certificate certificate = (Certificate) items.get(position);
        holder.subject.setText(certificate.getSubject());
        holder.issuer.setText(holder.itemView.getContext().getString(R.string.certificate_issuer, certificate.getIssuer()));
        // getDateInstance uses the default style and locale, so the due date reads differently
        // from one device language to another.
        holder.dueDate.setText(holder.itemView.getContext().getString(R.string.certificate_due_date,
                DateFormat.getDateInstance().format(certificate.getDueDate())));
        holder.names.setText(certificate.getSubjectAltName());
    }
}

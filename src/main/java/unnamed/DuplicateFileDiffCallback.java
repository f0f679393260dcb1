/*
 * Tells a list diff when two duplicate-file rows are the same item and when their shown contents
 * are unchanged.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateFileDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DuplicateFile oldFile = (DuplicateFile) oldItem;
        DuplicateFile newFile = (DuplicateFile) newItem;
        Intrinsics.checkNotNullParameter(oldFile, "oldItem");
        Intrinsics.checkNotNullParameter(newFile, "newItem");
        // Identity is by id alone, using null-tolerant equality, so a row whose other fields
        // changed is still the same item.
        return Intrinsics.areEqual(oldFile.getId(), newFile.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DuplicateFile oldFile = (DuplicateFile) oldItem;
        DuplicateFile newFile = (DuplicateFile) newItem;
        Intrinsics.checkNotNullParameter(oldFile, "oldItem");
        Intrinsics.checkNotNullParameter(newFile, "newItem");
        // Contents match only when the whole DuplicateFile equals the other, so a change in any
        // field counted by its equals marks the row as changed.
        return oldFile.equals(newFile);
    }
}

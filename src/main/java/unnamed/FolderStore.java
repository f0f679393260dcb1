/*
 * A static field with no synchronisation; FolderListFragment replaces it with each newly parsed
 * list, and it is null until something assigns it.
 */
package unnamed;

import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;

/** The folder list last loaded (the NAS's top folders), shared by the folder screens. */
public final class FolderStore {
    public static ArrayList<FolderInfo> folders;
}

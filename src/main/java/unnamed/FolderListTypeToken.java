/*
 * Gson type token for ArrayList<FolderInfo>, so the element type survives generic erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;

class FolderListTypeToken extends TypeToken<ArrayList<FolderInfo>> {
    public FolderListTypeToken() {}
}

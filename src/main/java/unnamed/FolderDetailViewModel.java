/*
 * Keeps a folder listing's rows and media in SparseArrays that outlive configuration changes, plus
 * one LiveData under two names. listResult is initialised from folderItems, so a value posted
 * through either reaches the observers of both. This holds only while folderItems is not
 * reassigned.
 */
package unnamed;

import android.app.Application;
import android.util.SparseArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The state of FolderDetailActivity: the rows of the folder shown (items: section headers, folders,
 * media), its media alone (mediaItems, the gallery's list) and the LiveData that announces a new
 * listing. listResult, handed to FolderListCallback, and folderItems, observed by the activity,
 * are the same LiveData.
 */
public final class FolderDetailViewModel extends AndroidViewModel {
    public MutableLiveData folderItems = new MutableLiveData();
    public final MutableLiveData listResult = this.folderItems;
    /**
     * Keyed SparseArrays; FolderDetailAdapter reads items by index with valueAt.
     */
    public SparseArray items = new SparseArray();
    public SparseArray mediaItems = new SparseArray();

    public FolderDetailViewModel(Application application) {
        super(application);
    }
}

/*
 * View model that holds an upload source profile under edit and decides whether the profile posted
 * to its live data differs from it. The stored profile starts as DEFAULT_PROFILE and is read and
 * replaced through getUploadSource and setUploadSource. hasPendingChange makes the comparison, and
 * isEnabled returns its answer unchanged.
 */
package unnamed;

import android.app.Application;

import com.velveza.aifoto.plus.more.uploadsource.data.UploadSourceProfile;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

public final class BackupTaskModel extends AndroidViewModel
{
    public final MutableLiveData profileLiveData;
    public final MutableLiveData mutableProfile;
    public final MutableLiveData mutableUploading;
    public final MutableLiveData uploading;
    public UploadSourceProfile profile;

    public BackupTaskModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        UploadSourceProfile uploadSourceProfile = UploadSourceProfiles.DEFAULT_PROFILE;
        this.profile = UploadSourceProfiles.DEFAULT_PROFILE;
        MutableLiveData lVlcInstance = new MutableLiveData();
        this.mutableProfile = lVlcInstance;
        // One MutableLiveData backs both fields, so a value set through mutableProfile is what
        // profileLiveData observers receive; the uploading pair shares one instance the same way.
        this.profileLiveData = lVlcInstance;
        MutableLiveData lVlcInstance2 = new MutableLiveData();
        this.mutableUploading = lVlcInstance2;
        this.uploading = lVlcInstance2;
    }

    /** The upload destination being edited, under the name the source loader uses. */
    public final UploadSourceProfile getUploadSource() {
        return this.profile;
    }

    public final void setUploadSource(UploadSourceProfile profile) {
        this.profile = profile;
    }

    /** Whether the screen has a change to apply (its footer and back handling follow it). */
    public final boolean isEnabled() {
        return hasPendingChange();
    }

    public final boolean hasPendingChange() {
        UploadSourceProfile uploadSourceProfile = (UploadSourceProfile) this.mutableProfile.getValue();
        // With no profile posted yet there is nothing to compare, so the answer is false.
        if (uploadSourceProfile != null) {
            // For a posted "Photos" path, a change is pending only while the stored profile is
            // still DEFAULT_PROFILE; any other stored profile gives false.
            if (Intrinsics.areEqual(uploadSourceProfile.getPath(), "Photos")) {
                return Intrinsics.areEqual(this.profile, UploadSourceProfiles.DEFAULT_PROFILE);
            }
            // A stored ALL_PROFILE always counts as a change; for any other profile a change is
            // pending only when the posted and stored paths differ, e.g. posted "Videos" against
            // stored "Photos" gives true.
            if (!Intrinsics.areEqual(this.profile, UploadSourceProfiles.ALL_PROFILE)) {
                return !Intrinsics.areEqual(uploadSourceProfile.getPath(), this.profile.getPath());
            }
            return true;
        }
        return false;
    }
}

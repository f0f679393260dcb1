/*
 * Click listener that acts on a fragment with a payload, chosen by kind. 0 and 4 show a MediaInfo
 * in the full-screen or subsampling viewer. 1 and the default select a key in those viewers. 2
 * merges the selected face groups under the entered name, and 3 renames one face group. The target
 * and payload must have the types that kind expects, or the casts fail with ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * 0 to 4 select a branch; any other value uses the default branch.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;
    public final Object payload;

    public ViewClickDispatcher(androidx.fragment.app.Fragment bVar, Object obj, int i) {
        this.kind = i;
        this.target = bVar;
        this.payload = obj;
    }

    @Override
    public final void onClick(View v) {
        String str = "";
        Object obj = this.payload;
        androidx.fragment.app.Fragment fragment = this.target;
        switch (this.kind) {
            case 0: {
                FullScreenFragment viewer = (FullScreenFragment)fragment;
                MediaInfo mediaInfo = (MediaInfo)obj;
                GoogleMapOptions defaultMapOptions = FullScreenFragment.DEFAULT_MAP_OPTIONS;
                viewer.showInfo(mediaInfo);
                return;
            }
            case 1: {
                FullScreenFragment viewer = (FullScreenFragment)fragment;
                String key = (String)obj;
                GoogleMapOptions defaultMapOptions = FullScreenFragment.DEFAULT_MAP_OPTIONS;
                viewer.getViewModel().setSelectedKey(key);
                viewer.applyKey(key);
                return;
            }
            case 2: {
                MediaSession session = (MediaSession)fragment;
                List<FaceGroupData> list = (List)obj;
                // The merge and rename branches both hide the keyboard and read the entered name,
                // using "" when the field has no text.
                HostUtils.hideKeyboard(session.requireActivity());
                MediaItemBinding binding = session.viewBinding;
                // A click before the binding is set throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Editable text = ((TextInputEditText)binding.second).getText();
                if (text != null) {
                    String string = text.toString();
                    if (string != null) {
                        str = string;
                    }
                }
                List selectedList = new ArrayList();
                // Only groups flagged as selected are copied, keeping the list order.
                for (Object element$iv : list) {
                    FaceGroupData f = (FaceGroupData)element$iv;
                    if (f.getSelected()) {
                        selectedList.add(element$iv);
                    }
                }
                Iterator iterator = selectedList.iterator();
                while (iterator.hasNext()) {
                    Object element$iv2 = iterator.next();
                    FaceGroupData it2 = (FaceGroupData)element$iv2;
                    FaceGroupViewModel faceGroupViewModel = session.getFaceGroupViewModel();
                    Intrinsics.checkNotNullParameter(it2, "group");
                    // Groups are added to the view model's selectedGroups before mergeGroups runs,
                    // so the merge sees them.
                    faceGroupViewModel.selectedGroups.add(it2);
                }
                session.getFaceGroupViewModel().showLoading();
                session.getFaceGroupViewModel().mergeGroups(str);
                // The sheet closes right after the merge is started.
                session.dismissSelf();
                return;
            }
            case 3: {
                MediaSession session = (MediaSession)fragment;
                FaceGroupData faceGroupData = (FaceGroupData)obj;
                HostUtils.hideKeyboard(session.requireActivity());
                MediaItemBinding faceMediaBinding = session.viewBinding;
                if (faceMediaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Editable editable = ((TextInputEditText)faceMediaBinding.second).getText();
                if (editable != null) {
                    String string = editable.toString();
                    if (string != null) {
                        str = string;
                    }
                }
                // A null or empty group name counts as unnamed.
                boolean groupNameEmpty = faceGroupData.getGroupName() == null || faceGroupData.getGroupName().length() == 0;
                boolean empty = StringsKt.isBlank(str);
                boolean differentName = !Intrinsics.areEqual(faceGroupData.getGroupName(), str);
                // An unnamed group is updated whenever a non-blank name was entered
                boolean changed = differentName;
                // E.g. an unnamed group with "Ann" entered is renamed, but with "  " entered it is
                // not. A group named "Ann" is renamed only when the entered text differs from
                // "Ann".
                if (groupNameEmpty) {
                    changed = !empty;
                }
                if (changed) {
                    session.getFaceGroupViewModel().showLoading();
                    session.getFaceGroupViewModel().renameGroup(faceGroupData, str);
                }
                session.dismissSelf();
                return;
            }
            case 4: {
                SubsamplingGalleryFragment viewer = (SubsamplingGalleryFragment)fragment;
                MediaInfo mediaInfo = (MediaInfo)obj;
                GoogleMapOptions defaultMapOptions = SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS;
                viewer.showInfo(mediaInfo);
                return;
            }
            // Any kind not listed above, not only 5, takes this branch.
            default: {
                SubsamplingGalleryFragment viewer = (SubsamplingGalleryFragment)fragment;
                String key = (String)obj;
                GoogleMapOptions defaultMapOptions = SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS;
                viewer.getViewModel().setSelectedKey(key);
                viewer.applyKey(key);
                return;
            }
        }
    }
}

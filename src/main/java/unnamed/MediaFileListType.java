package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

class MediaFileListType extends ClassTypeRef<ArrayList<NasMedia.MediaFile>> {
    public MediaFileListType() {
    }
}

/*
 * Holds a camera identifier, an extension type and its CameraExtensionCharacteristics, and answers
 * class-keyed lookups with those characteristics. The constructor creates four lazily computed
 * values through LazyInitializer objects, each given this instance and an index from 0 to 3, all
 * in the same publication mode. The value built with index 2 becomes cameraState.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;

public final class CameraExtensionInfo implements CharacteristicsLookup, CameraExtensionSource {
    public final String camera;
    public final int extensionType;
    public final CameraExtensionCharacteristics characteristics;
    public final Object cameraState;

    public CameraExtensionInfo(String camera, int extensionType, CameraExtensionCharacteristics characteristics) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.camera = camera;
        this.extensionType = extensionType;
        this.characteristics = characteristics;
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
        LazyInitializer firstInitializer = new LazyInitializer(this, 0);
        PublicationMode publicationMode = PublicationMode.PUBLICATION;
        // Only the third lazy value is kept; the others are created and dropped.
        LazyKt.lazy(publicationMode, firstInitializer);
        LazyKt.lazy(publicationMode, new LazyInitializer(this, 1));
        this.cameraState = LazyKt.lazy(publicationMode, new LazyInitializer(this, 2));
        LazyKt.lazy(publicationMode, new LazyInitializer(this, 3));
    }

    @Override
    public final Object lookup(KeyClass jClass) {
        // Matches the key against the resolved class of CameraExtensionCharacteristics and returns
        // null for any other key. The characteristics can also be null, because the constructor
        // does not check them.
        if (jClass.equals(ClassResolver.resolve(CameraExtensionCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}

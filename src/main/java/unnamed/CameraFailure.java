/*
 * A stateless contract. unwrap takes a Kotlin KClass rather than a java.lang.Class, so Java
 * callers convert first, for example with JvmClassMappingKt.getKotlinClass.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * A failed capture as camera-pipe reports it (its RequestFailure): the camera2 reason code, whether
 * an image was still captured, and the platform object behind it.
 */
public interface CameraFailure {
    boolean isImageCaptured();

    int getReason();

    /** The wrapped platform object when it is of the asked class, else null. */
    Object unwrap(KClass kClass);
}

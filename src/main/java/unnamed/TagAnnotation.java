/*
 * Declares a runtime-retained annotation carrying one int field tag, readable by reflection;
 * TagAnnotationImpl builds equal instances in code.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The field tag of an encoder's field descriptor (firebase-encoders-proto's @Protobuf: the
 * protobuf field number), which ClassRegistrar binds to its descriptors.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
    int tag();
}

package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Another name of the proto field annotation (firebase-encoders' @Protobuf, as Backup and Marker) that
 * the encoders' field descriptors are keyed by; {@link TagValue} is its runtime instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
}

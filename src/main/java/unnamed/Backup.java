package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Another name of the proto field annotation (firebase-encoders' @Protobuf, as Marker) that the
 * encoders' field descriptors are keyed by; {@link Flag} is its runtime instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Backup {
}

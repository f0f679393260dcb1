package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The proto field annotation that the encoders' field descriptors carry; {@link Binding} is its
 * runtime instance, keyed by this class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}

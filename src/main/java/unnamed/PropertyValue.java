package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The key type of ThrowingConsumer8's field descriptors (an encoder's annotation class); declares nothing. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyValue {
}

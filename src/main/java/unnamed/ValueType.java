package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The key type of the ClassRegistration / ReflectionRegistration encoders' field descriptors (an annotation class); declares nothing. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueType {
}

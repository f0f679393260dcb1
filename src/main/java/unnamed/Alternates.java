/*
 * Runtime-visible annotation holding one required string and optional alternate strings, empty by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alternates {
    String[] alternate() default {};

    String value();
}

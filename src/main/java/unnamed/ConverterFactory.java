/*
 * Abstract source of Retrofit converters: getDefaultConverter gives null unless overridden, and
 * getConverter is left to subclasses.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public retrofit2.Converter getDefaultConverter(Type type) {
        return null;
    }

    public abstract retrofit2.Converter getConverter(Type type, Annotation[] annotations, SourceWrapper source);
}

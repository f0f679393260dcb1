package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public ValueConverter getDefaultConverter(Type type) {
        return null;
    }

    public abstract ValueConverter getConverter(Type type, Annotation[] annotations, SourceWrapper source);
}

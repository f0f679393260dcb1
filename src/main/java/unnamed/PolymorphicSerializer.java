package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class PolymorphicSerializer implements ValueSerializer {

    public List annotationList;
    public final KeyClass baseClass;
    public final Object lazyDescriptor;

    /**
     * annotationList starts empty and is then replaced by the given annotations. The descriptor is
     * built lazily on the first getDescriptor call.
     */
    public PolymorphicSerializer(KeyClass klass, Annotation[] annotations) {
        this.baseClass = klass;
        this.annotationList = EmptyList.INSTANCE;
        this.lazyDescriptor = LazyKt.lazy(PublicationMode.PUBLICATION, new BindingFactory(15, this));
        this.annotationList = BufferUtils.asList(annotations);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) ((ValueHolder) this.lazyDescriptor).getValue();
    }

    @Override
    public final String toString() {
        // Names the base class, for example PolymorphicSerializer(baseClass: ...).
        StringBuilder builder = new StringBuilder();
        builder.append("kotlinx.serialization.PolymorphicSerializer");
        builder.append("(baseClass: ");
        builder.append(this.baseClass);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Serializer keyed on a base class: it keeps that class and the annotations passed in, and builds
 * its SerialDescriptor lazily from the class through a PolymorphicHandler. The descriptor is built
 * on the first getDescriptor call and reused afterwards. toString reports only the base class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicSerializer implements ValueSerializer {

    public List annotationList;
    public final KClass baseClass;
    public final Object lazyDescriptor;

    public PolymorphicSerializer(KClass klass, Annotation[] annotations) {
        this.baseClass = klass;
        // Starts empty and is replaced two lines later by a list view over the passed annotation
        // array.
        this.annotationList = EmptyList.INSTANCE;
        this.lazyDescriptor = LazyKt.lazy(PublicationMode.PUBLICATION, new BindingFactory(15, new PolymorphicHandler(klass)));
        this.annotationList = kotlin.collections.ArraysKt.asList(annotations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((kotlin.Lazy) this.lazyDescriptor).getValue();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("kotlinx.serialization.PolymorphicSerializer");
        builder.append("(baseClass: ");
        builder.append(this.baseClass);
        builder.append(')');
        return builder.toString();
    }
}

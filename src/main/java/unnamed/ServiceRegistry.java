package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            // A failure while building the factory list is reported as a
            // ServiceConfigurationError, in the same way as service loading.
            iterator = Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }

        Intrinsics.checkNotNullParameter(iterator, "<this>");

        // kotlinx.coroutines' main-dispatcher factory list (MainDispatcherLoader, with the list
        // built directly, not by ServiceLoader): iterator.asSequence().toList().
        kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.asSequence(iterator);

        // The list is materialized once, when the class loads, and always holds one
        // DefaultServiceFactory.
        services = kotlin.sequences.SequencesKt.toList(sequence);
    }

    /**
     * The Retrofit service of the NAS of the current session (ServiceLocator's), under the name
     * MediaHelper's requests resolve it by; the caller readies its client before the call.
     */
    public static Object resolve(Object client, Class service, Object options) {
        return ServiceLocator.create(client, service, options);
    }
}

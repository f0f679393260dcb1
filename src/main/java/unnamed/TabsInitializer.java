/*
 * Builds one of two kotlinx.serialization collection serializers, chosen by kind: a list of
 * ProjectInfo or a set of License. In both, each element's serializer is resolved contextually by
 * its Kotlin class. invoke makes a new serializer on every call, so any caching lies with whoever
 * calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The child serializers of the open-source libraries list (LicensedLibraries.DEFAULT_TABS), made
 * on first use: kind 26 the libraries (a list of ProjectInfo), 27 the licences (a set of License).
 * The element serializers are contextual: the app's serializers module supplies them.
 */
public final class TabsInitializer implements Function0<Object> {
    public final int kind;

    public TabsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 26 falls through to the License set serializer.
        if (kind == 26) {
            return BuiltinSerializersKt.ListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(ProjectInfo.class)));
        }
        return BuiltinSerializersKt.SetSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(License.class)));
    }
}

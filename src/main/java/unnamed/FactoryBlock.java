/*
 * Koin definition lambda that returns the context it was built with on every resolution, whatever
 * the scope or parameters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definition block of the Android context module (ResultCallback kind 18, Koin's androidContext):
 * every resolution hands back the held context; kind 0 as the Application, kind 1 as a plain Context.
 */
public final class FactoryBlock implements Function2<Scope, ParametersHolder, Object> {
    public final Context context;
    public final int kind;

    public FactoryBlock(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        if (this.kind == 0) {
            // Kind 0 casts to Application, which throws ClassCastException when the held context
            // is not one; every other kind returns the context unchanged.
            return (Application) this.context;
        }
        return this.context;
    }
}

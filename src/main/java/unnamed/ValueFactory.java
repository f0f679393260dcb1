/*
 * Chooses by kind which value to build each time invoke runs, so a lazy or view-model producer
 * holding it gets the value when first asked. Kinds 10 and 11 resolve the owner Lazy on each call.
 * Kinds 28 and 29 need no owner and create a fresh scope or list on every invoke.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Initial values of lazy fields and view-model producers, one class with a kind (several
 * Function0 lambdas):
 * 10 the view-model store of the owner in [owner] (fragment-ktx viewModels(ownerProducer)),
 * 11 that owner's default creation extras (CreationExtras.Empty when it has none),
 * 28 LoginManager's worker scope (a supervisor job on the IO dispatcher; stopMonitoring cancels it),
 * 29 LoginManager's status listeners (a new, empty list).
 */
public final class ValueFactory implements Function0 {
    public final int kind;
    public final kotlin.Lazy owner;

    /**
     * Leaves owner null, so it suits kinds 28 and 29 only; kinds 10 and 11 would throw
     * NullPointerException at owner.getValue().
     */
    public ValueFactory(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public ValueFactory(int kind, kotlin.Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A holder of the given int (Defaults3's shared default, built from 0). */
    public static ValueHolder of(final int value) {
        // an already-known value: the project's InitializedValue (Kotlin's lazyOf), not a new holder
        return new InitializedValue(Integer.valueOf(value));
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 11: {
                Object value = this.owner.getValue();
                // Owners without a default factory get the empty extras instead.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 28:
                // SupervisorJob(null) has no parent, so the scope lives until cancelled. With a
                // supervisor, one failing child does not cancel its siblings.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            case 29:
                return new ArrayList();
            default:
                // Any other kind fails immediately instead of returning a wrong value.
                throw new IllegalStateException("Unknown value kind " + this.kind);
        }
    }
}

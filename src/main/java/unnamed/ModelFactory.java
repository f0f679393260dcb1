package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ModelFactory implements Factory {

    public static ModelFactory instance;

    public ModelFactory() {
    }

    /** The form with a kind: kind 0 is this new-instance factory, the only kind the app makes. */
    public ModelFactory(int kind) {
        this();
    }

    @Override
    public ViewModel create(Class modelClass) {
        return newInstance(modelClass);
    }

    /** The Kotlin-class form (lifecycle's create(KClass, CreationExtras)), for callers holding a KClass. */
    public final ViewModel createFromClassRef(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    /** create(Class, CreationExtras) under the name the view model provider calls it by. */
    public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }

    /** A view model made with its no-argument constructor (the new-instance factory's way). */
    public static ViewModel newInstance(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}

/*
 * get keeps no cache: every call looks className up with Class.forName and runs its no-argument
 * constructor, so each call yields a fresh instance. A class that cannot be found is logged as a
 * warning and gives null, so callers must allow for null. Any other reflective failure, such as a
 * missing or inaccessible constructor or one that throws, becomes a RuntimeException naming the
 * class.
 */
package unnamed;

/**
 * A component registrar found by ComponentRegistrarDiscovery, made only when asked for (Firebase's
 * ComponentDiscovery hands out such providers): get() loads the named class and makes an instance.
 * kind picks the role (4: instantiate a registrar by class name); no other kind is
 * built.
 */
public final class LazyRegistrar implements InstanceProvider {
    public final int kind;
    public final String className;

    public LazyRegistrar(int kind, String className) {
        this.kind = kind;
        this.className = className;
    }

    @Override
    public Object get() {
        try {
            Class<?> cls = Class.forName(this.className);
            return cls.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            android.util.Log.w("ComponentDiscovery", "Class " + this.className + " was not found.", e);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate " + this.className + ".", e);
        }
    }
}

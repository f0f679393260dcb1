package unnamed;

/** A marker the kind-picked callback classes (ObjectWrapper2, CallbackRouter2) share; read through their other types. */
public interface KindPickedCallback {
}

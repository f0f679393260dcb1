/*
 * Plain mutable holder: all four fields are untyped and start null, so callers must set them
 * before they are read and cast.
 */
package unnamed;

/**
 * The settings of a Tink keyset manager as GenericDispatcher's keyset constructor reads them
 * (Tink's AndroidKeysetManager.Builder): the context, the keyset's name, the preference file
 * (null: the default shared preferences) and the key task holder.
 */
public final class KeysetManagerBuilder {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object taskHolder;
}

/*
 * Holds a single AlbumRepository, made with argument 4 when the class loads.
 */
package unnamed;

public abstract class SharedValues {
    public static final AlbumRepository DEFAULT = new AlbumRepository(4);
}

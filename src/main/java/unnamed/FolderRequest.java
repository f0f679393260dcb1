/*
 * The owner is fixed at construction; FolderListCallback passes no request at all (null) to
 * CallbackRouter2.
 */
package unnamed;

// A request for a folder listing, with the loader that made it and hears the reply (owner)
public final class FolderRequest {
    public final Object owner;

    public FolderRequest(Object owner) {
        this.owner = owner;
    }
}

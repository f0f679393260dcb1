/*
 * Holds five providers. close closes only the object returned by dataSource.get(), cast to
 * Resource, and leaves the other providers alone.
 */
package unnamed;

import java.io.Closeable;

public final class DatabaseHolder2
        implements Closeable {
    public CameraManagerProvider first;
    public Holder second;
    public CameraManagerProvider third;
    public CameraManagerProvider dataSource;
    public CameraManagerProvider fourth;

    @Override
    public final void close() {
        ((Resource) (SourceHandle) this.dataSource.get()).close();
    }
}

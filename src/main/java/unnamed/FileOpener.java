/*
 * The three steps a file loader needs: open a file into data, report that data's class, and close
 * the data when done.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a local file as the data a loader hands on, and closes that data (Glide FileLoader's opener). */
public interface FileOpener {
    Object openFile(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class getType();
}

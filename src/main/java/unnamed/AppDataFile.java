/*
 * Passes a data file straight to the ScopeWrapper base constructor and adds nothing of its own.
 */
package unnamed;

import java.io.File;

public final class AppDataFile extends ScopeWrapper
{
    public AppDataFile(File dataFile)
    {
        super(dataFile);
    }
}

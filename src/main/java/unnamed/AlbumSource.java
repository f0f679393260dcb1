/*
 * Pairs a CoverSource with an item list that starts empty and can be added to.
 */
package unnamed;

import java.util.ArrayList;

public final class AlbumSource
{
    public final ArrayList items;
    public final CoverSource source;

    public AlbumSource(CoverSource source)
    {
        this.source = source;
        items = new ArrayList();
    }
}

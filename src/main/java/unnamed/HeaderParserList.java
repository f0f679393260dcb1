/*
 * Exposes a list whose add first registers the parser with the owning Registry and then stores it,
 * so list order follows registration order.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;

/**
 * The registry's image header parser list (Glide's ImageHeaderParserRegistry): a parser added to
 * {@link #parsers} is registered with the owning Registry, in order.
 */
public final class HeaderParserList {
    public final ArrayList parsers;

    public HeaderParserList(final Registry registry) {
        this.parsers = new ArrayList() {
            @Override
            public boolean add(Object parser) {
                // The cast comes first, so anything but an ImageHeaderParser throws
                // ClassCastException before it is registered or stored.
                registry.register((ImageHeaderParser) parser);
                return super.add(parser);
            }
        };
    }
}

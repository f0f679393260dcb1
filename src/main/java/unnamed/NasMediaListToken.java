package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * Empty subclass that carries the list's generic type for runtime lookup.
 */
public final class NasMediaListToken extends ClassTypeRef<ArrayList<NasMedia>> {
}

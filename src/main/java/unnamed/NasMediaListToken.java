/*
 * Gson TypeToken that keeps the ArrayList<NasMedia> generic type, so a list can be deserialized
 * despite erasure.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class NasMediaListToken extends TypeToken<ArrayList<NasMedia>> {
}

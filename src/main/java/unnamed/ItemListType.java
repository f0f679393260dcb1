package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of a folder reply's "items" array (the folder's media). */
public final class ItemListType extends TypeToken<ArrayList<NasMedia>> {
    /** The Gson type (getType()) under the field name the reply parsers read. */
    public final Type type = getType();
}

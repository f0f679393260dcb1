package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of the "smart" albums of an album-list reply. */
public final class SmartListType extends TypeToken<ArrayList<com.velveza.aifoto.plus.album.beans.Album>> {
    /** The Gson type (getType()) under the field name the reply parsers read. */
    public final Type type = getType();
}

/*
 * Holds nothing but the listener that receives a folder reply as its JSON object; the field is
 * public and stays null until it is assigned.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The owner of a folder request whose reply goes to a listener as raw JSON (CallbackRouter2's
 * default parseFolders kind).
 */
public final class FolderLoader {
    public Listener resultListener;

    /** Receives the folder reply. */
    public interface Listener {
        void onResult(JSONObject reply);
    }
}

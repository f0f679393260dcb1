/*
 * Context and login info are fixed at construction. The P2P result and the device tag are mutable
 * and stay null until assigned.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.bean.P2PObject;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The WebRTC way of reaching a NAS among a login's connection entries (connectionType 3): the NAS
 * login info, the P2P look-up result with its RTC servers, and this device's tag for the session.
 */
public class RtcConnectionEntry extends ConnectionEntry {
    public final Context context;
    public final NasLoginInfoEntity device;
    public P2PObject p2pObject;
    public String deviceTag;

    public RtcConnectionEntry(Context context, NasLoginInfoEntity device) {
        this.context = context;
        this.device = device;
    }

    /** The NAS login info this entry connects with. */
    public NasLoginInfoEntity getNasLoginInfo() {
        // Returns the same instance passed to the constructor, not a copy.
        return device;
    }
}

/*
 * Scans the services that the shared discovery manager holds for the NAS whose host id matches a
 * saved login. When that NAS now answers at a different host, port or scheme, the login's address
 * fields are rewritten in place and the new "host:port" is returned. The caller's entity object is
 * changed, so a retry that uses the same object goes to the new address. Nothing is written to
 * storage here.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import com.velveza.libraryasustorautoscan.data.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds where a NAS that failed to answer at its saved address is now (LoginEventHandler's
 * "redirecting to new IP or port"): among the NAS services found on the LAN (NsdDiscoveryManager),
 * the one with the entity's host id. When that service is at another address or port, the entity
 * is moved there (host, ports and scheme as a server-list pick sets them) so that a retried login
 * goes to the new place.
 */
public final class ServerRedirectResolver {
    private ServerRedirectResolver() {
    }

    /** The new "host:port" of the entity's NAS (the entity is updated to it), or null when there is none. */
    public static String resolveRedirect(NasLoginInfoEntity entity) {
        NsdDiscoveryManager discovery = NsdDiscoveryManager.instance;
        // With no discovery manager, or no host id to match, there is nothing to compare, so no
        // redirect is reported.
        if (discovery == null || entity.getHostId() == null || entity.getHostId().length() == 0) {
            return null;
        }
        HashMap<String, ArrayList<NsdServiceInfo>> servicesByType = discovery.servicesByType;
        // Both loops walk copies of the map values and of each list, so changes made to the
        // discovery lists during the scan do not change what this loop sees.
        for (ArrayList<NsdServiceInfo> services : new ArrayList<>(servicesByType.values())) {
            for (NsdServiceInfo service : new ArrayList<>(services)) {
                AutoScanInfo info = AutoScanMapper.map(service);
                // Services that don't map to scan info, or that belong to another NAS, are
                // skipped; the first matching service decides the result.
                if (info == null || !Intrinsics.areEqual(info.getHostId(), entity.getHostId())) {
                    continue;
                }
                String activePort = info.isHttpsEnabled() ? info.getHttpsPort() : info.getHttpPort();
                // The port follows the scheme the NAS has enabled, and an empty scheme port falls
                // back to the generic port. For example, with HTTPS enabled, httpsPort "" and port
                // "8000", the result is "8000".
                String port = Intrinsics.areEqual(activePort, "") ? info.getPort() : activePort;
                String host = info.getHost();
                if (host.length() == 0 || (Intrinsics.areEqual(host, entity.getHost()) && Intrinsics.areEqual(port, entity.getPort())
                        && info.isHttpsEnabled() == entity.isUseHttps())) {
                    // Found at the saved place: no redirect.
                    return null;
                }
                // All five address fields are set together, so the host, both ports, the scheme
                // flag and the active port stay consistent with each other.
                entity.setHost(host);
                entity.setPortHttp(info.getHttpPort());
                entity.setPortHttps(info.getHttpsPort());
                entity.setUseHttps(info.isHttpsEnabled());
                entity.setPort(port);
                // For example, host H with the chosen port 8001 returns "H:8001".
                return host + ":" + port;
            }
        }
        // No discovered service carries this host id, so the NAS is not visible on the LAN and no
        // redirect is given.
        return null;
    }
}

/*
 * Process-wide static certificate state: an X509Certificate array and a raw list, both starting
 * empty and replaceable by any caller.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.ArrayList;

public abstract class CertificateCache {
    public static X509Certificate[] certificates = new X509Certificate[0];
    public static ArrayList certificateList = new ArrayList();
}

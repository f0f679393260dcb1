package unnamed;

/** OkHttp's host helpers as Route calls them: b = toCanonicalHost (an IP literal in canonical form). */
public final class oz5 {
    private oz5() {
    }

    public static String b(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}

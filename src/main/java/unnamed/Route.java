/*
 * Holds one connection path: target address, proxy and resolved socket address, as an immutable
 * value. equals and hashCode both cover all three parts, so routes work as set members and map
 * keys. toString renders the host, port and resolved address.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

/** A target address together with the proxy and the socket address used to reach it. */
public final class Route {
  public final okhttp3.Address address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public Route(okhttp3.Address address, Proxy proxy, InetSocketAddress socketAddress) {
    if (address == null) {
      throw new NullPointerException("address == null");
    }
    if (socketAddress == null) {
      throw new NullPointerException("socketAddress == null");
    }
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Route) {
      Route other = (Route) obj;
      return Intrinsics.areEqual(other.address, address)
          && Intrinsics.areEqual(other.proxy, proxy)
          && Intrinsics.areEqual(other.socketAddress, socketAddress);
    }
    return false;
  }


  @Override
  public final int hashCode() {
    // Mixes the three hashes with the multiplier 31, starting from 17, covering the same fields
    // equals compares.
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }


  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder();
    okhttp3.HttpUrl url = address.url();
    okhttp3.HttpUrl url1 = address.url();
    String host = url.host();
    InetAddress address = this.socketAddress.getAddress();
    String str;
    String s;
    // Canonical text of the resolved IP, or null when the socket address has no resolved
    // InetAddress.
    if (address != null && (s = address.getHostAddress()) != null) {
      str = okhttp3.internal.HostnamesKt.toCanonicalHost(s);
    } else {
      str = null;
    }
    String address2 = str;
    if (i25.r(host, ':')) {
      result.append("[").append(host).append("]");
    } else {
      result.append(host);
    }
    // The URL port is shown when it differs from the socket port, or when the host equals the
    // resolved address, because then nothing else follows. For example, a host equal to its
    // address on port 443 prints only host:443.
    if (url1.port() != this.socketAddress.getPort() || host.equals(address2)) {
      result.append(":").append(url1.port());
    }
    // For a host distinct from the resolved address, appends " at " when there is no proxy or "
    // via proxy " otherwise, then the address and socket port. For example, URL port 8080 on
    // socket port 8080 gives host at address:8080.
    if (!host.equals(address2)) {
      if (this.proxy.equals(Proxy.NO_PROXY)) {
        result.append(" at ");
      } else {
        result.append(" via proxy ");
      }
      if (address2 == null) {
        result.append("<unresolved>");
      } else if (i25.r(address2, ':')) {
        result.append("[").append(address2).append("]");
      } else {
        result.append(address2);
      }
      result.append(":").append(this.socketAddress.getPort());
    }
    return result.toString();
  }
}

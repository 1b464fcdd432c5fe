// Stand-in for the Zoom Video SDK (not served): local address listing, IPv6 literal check and proxy lookup via java.net.
package us.zoom.video_sdk;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkHelper {
    private NetworkHelper() { }

    /** Non-loopback addresses of interfaces that are up. */
    public static List<String> getIpv4Ipv6Addresses() {
        List<String> out = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    String s = a.getHostAddress();
                    int pct = s.indexOf('%');
                    out.add(pct >= 0 ? s.substring(0, pct) : s);
                }
            }
        } catch (Exception ignored) {
        }
        return out;
    }

    public static boolean isValidIpv6Address(String addr) {
        if (addr == null || addr.indexOf(':') < 0) return false;
        for (int i = 0; i < addr.length(); i++) {
            char c = addr.charAt(i);
            if (!(Character.digit(c, 16) >= 0 || c == ':' || c == '.' || c == '%' || c == '[' || c == ']')) return false;
        }
        try {
            // A literal containing ':' is parsed without any DNS lookup.
            return InetAddress.getByName(addr) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }

    /** Proxies the default ProxySelector picks for uri, as "host:port" joined by ';' ("" when direct). */
    public static String getProxyConfigsStringForUri(Context context, String uri) {
        if (uri == null) return "";
        StringBuilder sb = new StringBuilder();
        try {
            ProxySelector sel = ProxySelector.getDefault();
            if (sel == null) return "";
            for (Proxy p : sel.select(URI.create(uri))) {
                if (p.type() == Proxy.Type.DIRECT || !(p.address() instanceof InetSocketAddress)) continue;
                InetSocketAddress a = (InetSocketAddress) p.address();
                if (sb.length() > 0) sb.append(';');
                sb.append(a.getHostString()).append(':').append(a.getPort());
            }
        } catch (Exception ignored) {
        }
        return sb.toString();
    }
}

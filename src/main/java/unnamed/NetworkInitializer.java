/*
 * Supplies the server base URL and the version and IP parameters that go with requests. The base
 * URL comes from a JVM system property with a localhost default. fillParams writes the app's
 * versionCode and the first non-loopback IPv4 address into the caller's map.
 */
package unnamed;

import com.garrilix.common.app.AppConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Map;

/** Base URL (system property app.base.url) and the device parameters of every request. */
public class NetworkInitializer {

    public static String getBaseUrl() {
        String url = System.getProperty("app.base.url", "http://localhost:8090/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** Gathers the network IP and version before the first request. */
    public static void init() {
        ConfigManager.getInstance().getParams();
    }

    static void fillParams(Map<String, String> params) {
        params.put("version", String.valueOf(getVersionCode()));
        params.put("ip", getNetIp());
    }

    public static int getVersionCode() {
        try {
            return AppConfig.instance.getPackageManager().getPackageInfo(AppConfig.instance.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any failure in the lookup, such as the package not being found, gives versionCode 0.
            return 0;
        }
    }

    private static String getNetIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        // Empty when no non-loopback IPv4 address exists or listing the interfaces throws.
        return "";
    }
}

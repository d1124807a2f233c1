package ch.klara.pos.utils

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

class NetworkUtils {
    companion object {
        /**
         * Get IPv4 address from first non-loopback interface
         * @return  address or empty string
         */
        fun getIpv4HostAddress(): String {
            // Returns from inside the lambda on the first match, so interface order decides which
            // address wins.
            NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { return it.hostAddress }
            }
            // Empty when there are no interfaces or no non-loopback IPv4 address.
            return ""
        }
    }
}

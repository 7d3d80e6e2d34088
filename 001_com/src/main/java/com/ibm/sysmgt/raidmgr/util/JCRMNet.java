package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Names and addresses of this host, read from InetAddress and the network interfaces on every
 * call, so a changed address is seen at once.
 */
public final class JCRMNet {

    private static final Pattern IPV4_PATTERN = Pattern
        .compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private JCRMNet() {
    }

    /**
     * True for a dotted IPv4 address such as 10.0.0.1; false for null, names and IPv6.
     */
    public static boolean isValidIPV4Address(String address) {
        return address != null && IPV4_PATTERN.matcher(address.trim()).matches();
    }

    /**
     * This host as InetAddress gives it, or the loopback address if the host name does not
     * resolve.
     */
    public static InetAddress getLocalHost() {
        try {
            return InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Unable to resolve the local host: " + e.getMessage());
            }
            return InetAddress.getLoopbackAddress();
        }
    }

    public static String getHostAddress() {
        return getLocalHost().getHostAddress();
    }

    public static String getHostName() {
        return getLocalHost().getHostName();
    }

    public static String getHostname() {
        return getHostName();
    }

    /**
     * The first IPv4 address of an interface that is up and not the loopback; the local host if
     * there is none.
     */
    public static InetAddress getPrimaryHostAddress() {
        for (InterfaceAddress interfaceAddress : getInterfaceAddresses()) {
            InetAddress address = interfaceAddress.getAddress();
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return address;
            }
        }
        return getLocalHost();
    }

    public static String getDynamicHostAddress() {
        return getPrimaryHostAddress().getHostAddress();
    }

    public static String getDynamicHostName() {
        return getPrimaryHostAddress().getHostName();
    }

    /**
     * The local IP that server.properties names, if it is a valid IPv4 address; else the primary
     * address of this host.
     */
    public static String getLocalIPFromConfig() {
        String localIP = ServerFacade.getInstance().getLocalIPFromPropertiesFile();
        if (isValidIPV4Address(localIP)) {
            return localIP;
        }
        return getDynamicHostAddress();
    }

    /**
     * Every address of every interface that is up.
     */
    public static InetAddress[] getAll() {
        List<InetAddress> addresses = new ArrayList<>();
        for (InterfaceAddress interfaceAddress : getInterfaceAddresses()) {
            addresses.add(interfaceAddress.getAddress());
        }
        return addresses.toArray(new InetAddress[0]);
    }

    /**
     * Every address that the host name of this host resolves to.
     */
    public static InetAddress[] getAllHostAddresses() {
        try {
            return InetAddress.getAllByName(getHostName());
        } catch (UnknownHostException e) {
            return new InetAddress[] { getLocalHost() };
        }
    }

    public static List<String> getAllIPv4IPAddressFromAllInterfaces() {
        List<String> addresses = new ArrayList<>();
        for (InterfaceAddress interfaceAddress : getInterfaceAddresses()) {
            if (interfaceAddress.getAddress() instanceof Inet4Address) {
                addresses.add(interfaceAddress.getAddress().getHostAddress());
            }
        }
        return addresses;
    }

    /**
     * For an IPv4 address the host name it resolves to; for a name its IP address. The argument
     * itself when it does not resolve.
     */
    public static String getHostnameOrIPAddress(String address) {
        if (address == null) {
            return null;
        }
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            return isValidIPV4Address(address) ? inetAddress.getCanonicalHostName() : inetAddress.getHostAddress();
        } catch (UnknownHostException | SecurityException e) {
            return address;
        }
    }

    public static boolean isLoopbackIpAddress(String address) {
        if (address == null) {
            return false;
        }
        try {
            return InetAddress.getByName(address).isLoopbackAddress();
        } catch (UnknownHostException | SecurityException e) {
            return false;
        }
    }

    /**
     * The IPv4 address of this host on the subnet of the given host, through which that host can
     * reach this one; the primary address if no interface shares its subnet.
     */
    public static String getIPFromSameSubnet(String host, String purpose) {
        try {
            InetAddress remote = InetAddress.getByName(host);
            if (remote.isLoopbackAddress()) {
                return remote.getHostAddress();
            }
            byte[] remoteBytes = remote.getAddress();
            for (InterfaceAddress interfaceAddress : getInterfaceAddresses()) {
                InetAddress local = interfaceAddress.getAddress();
                if (local instanceof Inet4Address && remoteBytes.length == 4
                    && sameSubnet(local.getAddress(), remoteBytes, interfaceAddress.getNetworkPrefixLength())) {
                    return local.getHostAddress();
                }
            }
        } catch (UnknownHostException | SecurityException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error(purpose + ": unable to resolve " + host + ": " + e.getMessage());
            }
        }
        return getDynamicHostAddress();
    }

    private static boolean sameSubnet(byte[] a, byte[] b, int prefixLength) {
        for (int bit = 0; bit < prefixLength && bit < 32; bit++) {
            int mask = 0x80 >> (bit % 8);
            if ((a[bit / 8] & mask) != (b[bit / 8] & mask)) {
                return false;
            }
        }
        return true;
    }

    private static List<InterfaceAddress> getInterfaceAddresses() {
        List<InterfaceAddress> addresses = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    addresses.addAll(networkInterface.getInterfaceAddresses());
                }
            }
        } catch (SocketException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Unable to list the network interfaces: " + e);
            }
        }
        return addresses;
    }
}

// Stand-in for the AmneziaWG tunnel library's address parsing: numeric addresses with an
// optional prefix length, and host:port endpoints. Nothing here looks a name up.
package org.amnezia.awg.config;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The library's InetNetwork is a value type with an address and a mask. Here it returns
 * "address/prefix" strings instead: a bare address gets the full prefix, 32 for IPv4 or 128 for
 * IPv6. Endpoints are checked by URI parsing.
 */
final class InetNetwork {
  private static final Pattern IPV4 = Pattern.compile(
      "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
  private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");
  private static final Pattern HOSTNAME = Pattern.compile(
      "(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*");

  private InetNetwork() {}

  static InetAddress parseAddress(String text) throws ParseException {
    String address = text.trim();
    if (!IPV4.matcher(address).matches() && !IPV6.matcher(address).matches()) {
      throw new ParseException(InetAddress.class, text);
    }
    try {
      return InetAddress.getByName(address);
    } catch (Exception e) {
      throw new ParseException(InetAddress.class, text);
    }
  }

  static boolean isHostname(String text) {
    return HOSTNAME.matcher(text.trim()).matches();
  }

  /** Comma-separated networks, each an address with an optional /prefix. */
  static List<String> parseNetworks(CharSequence text) throws ParseException {
    List<String> networks = new ArrayList<>();
    for (String item : text.toString().split(",", -1)) {
      String network = item.trim();
      int slash = network.indexOf('/');
      InetAddress address = parseAddress(slash < 0 ? network : network.substring(0, slash));
      int maxPrefix = address.getAddress().length * 8;
      int prefix = maxPrefix;
      if (slash >= 0) {
        String mask = network.substring(slash + 1);
        try {
          prefix = Integer.parseInt(mask);
        } catch (NumberFormatException e) {
          throw new ParseException(Integer.class, mask);
        }
        if (prefix < 0 || prefix > maxPrefix) throw new ParseException(Integer.class, mask);
      }
      networks.add(address.getHostAddress() + "/" + prefix);
    }
    return networks;
  }

  /** host:port, the host a name or an address ([v6] in brackets). */
  static String parseEndpoint(String endpoint) throws ParseException {
    if (endpoint.matches(".*[/?#].*")) throw new ParseException(URI.class, endpoint);
    try {
      URI uri = new URI("awg://" + endpoint);
      if (uri.getHost() == null || uri.getPort() < 0 || uri.getPort() > 65535) {
        throw new ParseException(URI.class, endpoint);
      }
      return uri.getHost() + ":" + uri.getPort();
    } catch (java.net.URISyntaxException e) {
      throw new ParseException(URI.class, endpoint);
    }
  }
}

// Stand-in for the AmneziaWG tunnel library's Interface section and its builder.
package org.amnezia.awg.config;

import static org.amnezia.awg.config.BadConfigException.Location;
import static org.amnezia.awg.config.BadConfigException.Section.INTERFACE;
import static org.amnezia.awg.config.BadConfigException.checkRange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.amnezia.awg.crypto.KeyPair;

public final class Interface {
  private final KeyPair keyPair;
  private final List<String> addresses;
  private final List<String> dnsServers;
  private final List<String> dnsSearchDomains;
  private final int mtu;
  /** The awg settings that were set, by name. */
  private final Map<String, Object> obfuscation;

  private Interface(Builder builder) {
    keyPair = builder.keyPair;
    // The builder's lists are shared, not copied, and keep duplicates, so later builder calls
    // change this Interface; the tunnel library copies addresses, DNS servers and search domains
    // into unmodifiable sets.
    addresses = builder.addresses;
    dnsServers = builder.dnsServers;
    dnsSearchDomains = builder.dnsSearchDomains;
    mtu = builder.mtu;
    obfuscation = builder.obfuscation;
  }

  public static final class Builder {
    private KeyPair keyPair;
    private final List<String> addresses = new ArrayList<>();
    private final List<String> dnsServers = new ArrayList<>();
    private final List<String> dnsSearchDomains = new ArrayList<>();
    private int mtu;
    private final Map<String, Object> obfuscation = new LinkedHashMap<>();

    public Builder setKeyPair(KeyPair keyPair) {
      this.keyPair = keyPair;
      return this;
    }

    public Builder parseAddresses(CharSequence addresses) throws BadConfigException {
      try {
        this.addresses.addAll(InetNetwork.parseNetworks(addresses));
      } catch (ParseException e) {
        throw new BadConfigException(INTERFACE, Location.ADDRESS,
            BadConfigException.Reason.INVALID_VALUE, e.getText());
      }
      return this;
    }

    /** Addresses are DNS servers, names are search domains. */
    public Builder parseDnsServers(CharSequence dnsServers) throws BadConfigException {
      for (String item : dnsServers.toString().split(",", -1)) {
        try {
          this.dnsServers.add(InetNetwork.parseAddress(item).getHostAddress());
        } catch (ParseException e) {
          if (!InetNetwork.isHostname(item)) {
            throw new BadConfigException(INTERFACE, Location.DNS,
                BadConfigException.Reason.INVALID_VALUE, item);
          }
          dnsSearchDomains.add(item.trim());
        }
      }
      return this;
    }

    public Builder setMtu(int mtu) throws BadConfigException {
      this.mtu = checkRange(mtu, Integer.MAX_VALUE, INTERFACE, Location.MTU);
      return this;
    }

    public Builder setJunkPacketCount(int count) throws BadConfigException {
      return setSize("Jc", count, Location.JUNK_PACKET_COUNT);
    }

    public Builder setJunkPacketMinSize(int size) throws BadConfigException {
      return setSize("Jmin", size, Location.JUNK_PACKET_MIN_SIZE);
    }

    public Builder setJunkPacketMaxSize(int size) throws BadConfigException {
      return setSize("Jmax", size, Location.JUNK_PACKET_MAX_SIZE);
    }

    public Builder setInitPacketJunkSize(int size) throws BadConfigException {
      return setSize("S1", size, Location.INIT_PACKET_JUNK_SIZE);
    }

    public Builder setResponsePacketJunkSize(int size) throws BadConfigException {
      return setSize("S2", size, Location.RESPONSE_PACKET_JUNK_SIZE);
    }

    public Builder setInitPacketMagicHeader(String header) {
      return setHeader("H1", header);
    }

    public Builder setResponsePacketMagicHeader(String header) {
      return setHeader("H2", header);
    }

    public Builder setUnderloadPacketMagicHeader(String header) {
      return setHeader("H3", header);
    }

    public Builder setTransportPacketMagicHeader(String header) {
      return setHeader("H4", header);
    }

    private Builder setSize(String name, int value, Location location) throws BadConfigException {
      if (checkRange(value, Integer.MAX_VALUE, INTERFACE, location) > 0) obfuscation.put(name, value);
      return this;
    }

    private Builder setHeader(String name, String header) {
      if (header != null && !header.isBlank()) obfuscation.put(name, header.trim());
      return this;
    }

    public Interface build() throws BadConfigException {
      if (keyPair == null) {
        throw new BadConfigException(INTERFACE, Location.PRIVATE_KEY,
            BadConfigException.Reason.MISSING_ATTRIBUTE, null);
      }
      return new Interface(this);
    }
  }
}

// Stand-in for the AmneziaWG tunnel library's Peer section and its builder.
package org.amnezia.awg.config;

import static org.amnezia.awg.config.BadConfigException.Location;
import static org.amnezia.awg.config.BadConfigException.Reason;
import static org.amnezia.awg.config.BadConfigException.Section.PEER;

import java.util.ArrayList;
import java.util.List;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyFormatException;

public final class Peer {
  private final Key publicKey;
  private final String endpoint;
  private final List<String> allowedIps;
  private final int persistentKeepalive;

  private Peer(Builder builder) {
    publicKey = builder.publicKey;
    endpoint = builder.endpoint;
    // The builder's list is shared, not copied, and keeps repeats; the tunnel library's Peer holds
    // allowed IPs in an unmodifiable set.
    allowedIps = builder.allowedIps;
    persistentKeepalive = builder.persistentKeepalive;
  }

  public static final class Builder {
    private Key publicKey;
    private String endpoint;
    private final List<String> allowedIps = new ArrayList<>();
    private int persistentKeepalive;

    public Builder parsePublicKey(String publicKey) throws BadConfigException {
      try {
        this.publicKey = Key.fromBase64(publicKey);
      } catch (KeyFormatException e) {
        throw new BadConfigException(PEER, Location.PUBLIC_KEY, Reason.INVALID_KEY, null);
      }
      return this;
    }

    public Builder parseEndpoint(String endpoint) throws BadConfigException {
      try {
        this.endpoint = InetNetwork.parseEndpoint(endpoint);
      } catch (ParseException e) {
        throw new BadConfigException(PEER, Location.ENDPOINT, Reason.INVALID_VALUE, e.getText());
      }
      return this;
    }

    public Builder parseAllowedIPs(CharSequence allowedIps) throws BadConfigException {
      try {
        this.allowedIps.addAll(InetNetwork.parseNetworks(allowedIps));
      } catch (ParseException e) {
        throw new BadConfigException(PEER, Location.ALLOWED_IPS, Reason.INVALID_VALUE, e.getText());
      }
      return this;
    }

    public Builder setPersistentKeepalive(int seconds) throws BadConfigException {
      persistentKeepalive =
          BadConfigException.checkRange(seconds, 65535, PEER, Location.PERSISTENT_KEEPALIVE);
      return this;
    }

    public Peer build() throws BadConfigException {
      if (publicKey == null) {
        throw new BadConfigException(PEER, Location.PUBLIC_KEY, Reason.MISSING_ATTRIBUTE, null);
      }
      return new Peer(this);
    }
  }
}

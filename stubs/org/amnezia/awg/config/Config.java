// Stand-in for the AmneziaWG tunnel library's Config and its builder.
package org.amnezia.awg.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Config, this one has no getters or parsing, so a built Config's interface
 * and peers cannot be read back.
 */
public final class Config {
  private final Interface iface;
  private final List<Peer> peers;

  private Config(Interface iface, List<Peer> peers) {
    this.iface = iface;
    this.peers = peers;
  }

  public static final class Builder {
    private Interface iface;
    private final List<Peer> peers = new ArrayList<>();

    public Builder setInterface(Interface iface) {
      this.iface = iface;
      return this;
    }

    public Builder addPeer(Peer peer) {
      peers.add(peer);
      return this;
    }

    public Config build() {
      if (iface == null) throw new IllegalArgumentException("An [Interface] section is required");
      return new Config(iface, peers);
    }
  }
}

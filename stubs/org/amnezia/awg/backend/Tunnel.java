// Stand-in for the AmneziaWG tunnel library's Tunnel interface.
package org.amnezia.awg.backend;

public interface Tunnel {
  String getName();

  void onStateChange(State newState);

  enum State { DOWN, TOGGLE, UP }
}

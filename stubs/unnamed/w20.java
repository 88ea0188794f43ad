// Stand-in for Kotlin's Function1 (renamed w20 in the shipped app); as a TunnelStateListener it
// hands each state to a().
package unnamed;

import org.amnezia.awg.backend.Tunnel;

public interface w20<P, R> extends TunnelStateListener {
  R a(P p);

  @SuppressWarnings("unchecked")
  @Override
  default void onStateChanged(Tunnel.State state) {
    a((P) state);
  }
}

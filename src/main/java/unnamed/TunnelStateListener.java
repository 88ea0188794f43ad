/*
 * Lets a Kotlin function of the tunnel state act as a state listener; onStateChanged only forwards
 * to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.amnezia.awg.backend.Tunnel;

/**
 * Told each state the tunnel goes through: a Kotlin function of the state, as the bridge's
 * listener is.
 */
public interface TunnelStateListener extends Function1<Tunnel.State, Unit> {
  default void onStateChanged(Tunnel.State state) {
    invoke(state);
  }
}

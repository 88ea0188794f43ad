// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class NetworkRequestFactory extends ProviderBase implements ConnectivityProvider {
  public NetworkRequestFactory(Object... inputs) {
    super(inputs);
  }
}

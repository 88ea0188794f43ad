// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class NetworkSignalFactory extends ProviderBase {
  public NetworkSignalFactory(Object... inputs) {
    super(inputs);
  }
}

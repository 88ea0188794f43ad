// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class HostBridge extends ProviderBase {
  public HostBridge(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetBridge extends ProviderBase {
  public SetBridge(Object... inputs) {
    super(inputs);
  }
}

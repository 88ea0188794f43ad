// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ForwardingProvider extends ProviderBase {
  public ForwardingProvider(Object... inputs) {
    super(inputs);
  }
}

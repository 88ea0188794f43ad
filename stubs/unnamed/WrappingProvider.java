// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WrappingProvider extends ProviderBase {
  public WrappingProvider(Object... inputs) {
    super(inputs);
  }
}

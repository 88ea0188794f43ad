// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WrappingFactory extends ProviderBase {
  public WrappingFactory(Object... inputs) {
    super(inputs);
  }
}

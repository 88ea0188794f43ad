// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BundleFactory extends ProviderBase {
  public BundleFactory(Object... inputs) {
    super(inputs);
  }
}

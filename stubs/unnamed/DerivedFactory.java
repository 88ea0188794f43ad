// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DerivedFactory extends ProviderBase {
  public DerivedFactory(Object... inputs) {
    super(inputs);
  }
}

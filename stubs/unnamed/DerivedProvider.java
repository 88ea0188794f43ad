// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DerivedProvider extends ProviderBase {
  public DerivedProvider(Object... inputs) {
    super(inputs);
  }
}

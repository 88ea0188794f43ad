// Stand-in for the ads SDK's graph internals: a binding node, also the base of map bindings.
package unnamed;

public class DependencyFactory extends ProviderBase {
  public DependencyFactory(Object... inputs) {
    super(inputs);
  }
}

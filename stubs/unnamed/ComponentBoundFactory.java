// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ComponentBoundFactory extends ProviderBase {
  public ComponentBoundFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CoordinatorFactory extends ProviderBase {
  public CoordinatorFactory(Object... inputs) {
    super(inputs);
  }
}

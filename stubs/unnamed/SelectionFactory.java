// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SelectionFactory extends ProviderBase {
  public SelectionFactory(Object... inputs) {
    super(inputs);
  }
}

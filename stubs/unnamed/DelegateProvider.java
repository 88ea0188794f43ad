// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DelegateProvider extends ScopedProvider {
  public DelegateProvider(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DelegatingFactory extends ProviderBase {
  public DelegatingFactory(Object... inputs) {
    super(inputs);
  }
}

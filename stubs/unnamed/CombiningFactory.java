// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CombiningFactory extends ProviderBase {
  public CombiningFactory(Object... inputs) {
    super(inputs);
  }
}

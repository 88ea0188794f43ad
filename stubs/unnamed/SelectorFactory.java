// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SelectorFactory extends ProviderBase {
  public SelectorFactory(Object... inputs) {
    super(inputs);
  }
}

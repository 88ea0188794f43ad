// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CombiningProvider extends ProviderBase {
  public CombiningProvider(Object... inputs) {
    super(inputs);
  }
}

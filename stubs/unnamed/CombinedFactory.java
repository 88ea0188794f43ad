// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CombinedFactory extends ProviderBase {
  public CombinedFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdConfigPairFactory extends ProviderBase {
  public AdConfigPairFactory(Object... inputs) {
    super(inputs);
  }
}

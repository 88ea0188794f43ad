// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdConfigFactory extends ProviderBase {
  public AdConfigFactory(Object... inputs) {
    super(inputs);
  }
}

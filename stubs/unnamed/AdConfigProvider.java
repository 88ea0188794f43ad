// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdConfigProvider extends ProviderBase {
  public AdConfigProvider(Object... inputs) {
    super(inputs);
  }
}

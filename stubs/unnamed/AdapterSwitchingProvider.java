// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdapterSwitchingProvider extends ProviderBase {
  public AdapterSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

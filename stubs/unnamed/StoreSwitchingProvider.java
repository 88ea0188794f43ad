// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class StoreSwitchingProvider extends ProviderBase {
  public StoreSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

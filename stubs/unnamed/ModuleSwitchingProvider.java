// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ModuleSwitchingProvider extends ProviderBase {
  public ModuleSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

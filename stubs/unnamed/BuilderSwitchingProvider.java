// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BuilderSwitchingProvider extends ProviderBase {
  public BuilderSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

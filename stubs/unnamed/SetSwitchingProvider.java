// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetSwitchingProvider extends ProviderBase {
  public SetSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

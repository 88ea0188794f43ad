// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class InstanceSwitchingProvider extends ProviderBase {
  public InstanceSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

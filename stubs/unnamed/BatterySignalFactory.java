// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class BatterySignalFactory extends ProviderBase {
  public BatterySignalFactory(Object... inputs) {
    super(inputs);
  }
}

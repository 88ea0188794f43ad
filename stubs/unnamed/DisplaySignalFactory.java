// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DisplaySignalFactory extends ProviderBase implements DisplayInfoFactory, BatterySignalSource {
  public DisplaySignalFactory(Object... inputs) {
    super(inputs);
  }
}

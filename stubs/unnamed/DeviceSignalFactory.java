// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DeviceSignalFactory extends ProviderBase implements BatteryInfoFactory, NetworkSignalSource {
  public DeviceSignalFactory(Object... inputs) {
    super(inputs);
  }
}

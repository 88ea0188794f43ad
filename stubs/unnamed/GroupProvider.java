// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class GroupProvider extends ProviderBase implements MemoryInfoFactory, DeviceSignalSource {
  public GroupProvider(Object... inputs) {
    super(inputs);
  }
}

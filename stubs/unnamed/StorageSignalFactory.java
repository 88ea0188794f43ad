// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class StorageSignalFactory extends ProviderBase {
  public StorageSignalFactory(Object... inputs) {
    super(inputs);
  }
}

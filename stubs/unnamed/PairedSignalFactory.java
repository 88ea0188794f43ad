// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairedSignalFactory extends ProviderBase implements InputInfoFactory, StorageSignalSource {
  public PairedSignalFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class DelegatedSignalFactory extends ProviderBase implements StorageInfoFactory, LocaleSignalSource {
  public DelegatedSignalFactory(Object... inputs) {
    super(inputs);
  }
}

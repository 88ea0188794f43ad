// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SettingsStoreFactory extends ProviderBase {
  public SettingsStoreFactory(Object... inputs) {
    super(inputs);
  }
}

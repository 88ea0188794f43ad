// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SettingsBindingFactory extends ProviderBase {
  public SettingsBindingFactory(Object... inputs) {
    super(inputs);
  }
}

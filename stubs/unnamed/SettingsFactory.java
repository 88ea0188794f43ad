// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SettingsFactory extends ProviderBase implements FlagsFactory, FlagsProvider {
  public SettingsFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfiguredProvider extends ProviderBase {
  public ConfiguredProvider(Object... inputs) {
    super(inputs);
  }
}

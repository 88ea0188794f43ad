// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigValueFactory extends ProviderBase {
  public ConfigValueFactory(Object... inputs) {
    super(inputs);
  }
}

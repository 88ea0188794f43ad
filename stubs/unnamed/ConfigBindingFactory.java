// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigBindingFactory extends ProviderBase {
  public ConfigBindingFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigBoundFactory extends ProviderBase {
  public ConfigBoundFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigFactory extends ProviderBase {
  public ConfigFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigSessionFactory extends ProviderBase {
  public ConfigSessionFactory(Object... inputs) {
    super(inputs);
  }
}

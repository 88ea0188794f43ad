// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConfigBatchFactory extends ProviderBase {
  public ConfigBatchFactory(Object... inputs) {
    super(inputs);
  }
}

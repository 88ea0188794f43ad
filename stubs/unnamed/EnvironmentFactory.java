// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class EnvironmentFactory extends ProviderBase {
  public EnvironmentFactory(Object... inputs) {
    super(inputs);
  }
}

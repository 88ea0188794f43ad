// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class InstanceWrapperFactory extends ProviderBase {
  public InstanceWrapperFactory(Object... inputs) {
    super(inputs);
  }
}

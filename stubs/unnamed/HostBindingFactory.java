// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class HostBindingFactory extends ProviderBase {
  public HostBindingFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ServiceFactory extends ProviderBase {
  public ServiceFactory(Object... inputs) {
    super(inputs);
  }
}

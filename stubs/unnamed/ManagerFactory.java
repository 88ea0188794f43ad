// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ManagerFactory extends ProviderBase {
  public ManagerFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ObserverFactory extends ProviderBase {
  public ObserverFactory(Object... inputs) {
    super(inputs);
  }
}

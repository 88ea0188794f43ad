// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class HandlerSignalFactory extends ProviderBase implements ConnectivityFactory, ScreenSignalSource {
  public HandlerSignalFactory(Object... inputs) {
    super(inputs);
  }
}

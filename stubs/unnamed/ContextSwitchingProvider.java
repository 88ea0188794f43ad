// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextSwitchingProvider extends ProviderBase {
  public ContextSwitchingProvider(Object... inputs) {
    super(inputs);
  }
}

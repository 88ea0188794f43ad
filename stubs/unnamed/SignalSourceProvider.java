// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalSourceProvider extends ProviderBase {
  public SignalSourceProvider(Object... inputs) {
    super(inputs);
  }
}

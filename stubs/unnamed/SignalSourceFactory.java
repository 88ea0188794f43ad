// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalSourceFactory extends ProviderBase {
  public SignalSourceFactory(Object... inputs) {
    super(inputs);
  }
}

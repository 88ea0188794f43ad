// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalSourceWrapper extends ProviderBase {
  public SignalSourceWrapper(Object... inputs) {
    super(inputs);
  }
}

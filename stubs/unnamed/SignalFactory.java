// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalFactory extends ProviderBase {
  public SignalFactory(Object... inputs) {
    super(inputs);
  }
}

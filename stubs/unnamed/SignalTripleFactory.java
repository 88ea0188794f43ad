// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalTripleFactory extends ProviderBase {
  public SignalTripleFactory(Object... inputs) {
    super(inputs);
  }
}

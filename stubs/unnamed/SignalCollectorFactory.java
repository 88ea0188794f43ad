// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalCollectorFactory extends ProviderBase {
  public SignalCollectorFactory(Object... inputs) {
    super(inputs);
  }
}

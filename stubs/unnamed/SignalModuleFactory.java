// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalModuleFactory extends ProviderBase {
  public SignalModuleFactory(Object... inputs) {
    super(inputs);
  }
}

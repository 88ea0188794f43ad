// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalTaskFactory extends ProviderBase {
  public SignalTaskFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TimedSignalProvider extends ProviderBase {
  public TimedSignalProvider(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextSignalFactory extends ProviderBase implements TelephonyFactory, AppSignalSource {
  public ContextSignalFactory(Object... inputs) {
    super(inputs);
  }
}

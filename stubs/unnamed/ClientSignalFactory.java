// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ClientSignalFactory extends ProviderBase {
  public ClientSignalFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConnectionFactory extends ProviderBase {
  public ConnectionFactory(Object... inputs) {
    super(inputs);
  }
}

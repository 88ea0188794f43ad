// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SessionSetupFactory extends ProviderBase {
  public SessionSetupFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextFactory extends ProviderBase {
  public ContextFactory(Object... inputs) {
    super(inputs);
  }
}

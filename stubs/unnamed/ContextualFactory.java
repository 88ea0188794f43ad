// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextualFactory extends ProviderBase {
  public ContextualFactory(Object... inputs) {
    super(inputs);
  }
}

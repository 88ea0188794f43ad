// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ContextBinding extends ProviderBase {
  public ContextBinding(Object... inputs) {
    super(inputs);
  }
}

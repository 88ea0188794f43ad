// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CompositeProvider extends ProviderBase {
  public CompositeProvider(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class QuadProvider extends ProviderBase {
  public QuadProvider(Object... inputs) {
    super(inputs);
  }
}

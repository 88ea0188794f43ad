// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class QuadFactory extends ProviderBase {
  public QuadFactory(Object... inputs) {
    super(inputs);
  }
}

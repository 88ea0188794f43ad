// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CompoundProvider extends ProviderBase {
  public CompoundProvider(Object... inputs) {
    super(inputs);
  }
}

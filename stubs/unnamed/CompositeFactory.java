// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CompositeFactory extends ProviderBase {
  public CompositeFactory(Object... inputs) {
    super(inputs);
  }
}

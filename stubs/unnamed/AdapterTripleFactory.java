// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdapterTripleFactory extends ProviderBase {
  public AdapterTripleFactory(Object... inputs) {
    super(inputs);
  }
}

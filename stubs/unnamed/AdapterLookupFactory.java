// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdapterLookupFactory extends ProviderBase {
  public AdapterLookupFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdConfigSupplier extends ProviderBase {
  public AdConfigSupplier(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SignalSupplierProvider extends ProviderBase {
  public SignalSupplierProvider(Object... inputs) {
    super(inputs);
  }
}

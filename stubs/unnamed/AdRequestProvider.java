// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdRequestProvider extends ProviderBase {
  public AdRequestProvider(Object... inputs) {
    super(inputs);
  }
}

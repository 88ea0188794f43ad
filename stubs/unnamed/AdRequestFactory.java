// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdRequestFactory extends ProviderBase {
  public AdRequestFactory(Object... inputs) {
    super(inputs);
  }
}

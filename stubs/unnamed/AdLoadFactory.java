// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdLoadFactory extends ProviderBase {
  public AdLoadFactory(Object... inputs) {
    super(inputs);
  }
}

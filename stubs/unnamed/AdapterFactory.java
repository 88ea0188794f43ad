// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdapterFactory extends ProviderBase {
  public AdapterFactory(Object... inputs) {
    super(inputs);
  }
}

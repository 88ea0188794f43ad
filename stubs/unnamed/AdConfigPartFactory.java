// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdConfigPartFactory extends ProviderBase {
  public AdConfigPartFactory(Object... inputs) {
    super(inputs);
  }
}

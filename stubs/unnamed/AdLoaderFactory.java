// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdLoaderFactory extends ProviderBase {
  public AdLoaderFactory(Object... inputs) {
    super(inputs);
  }
}

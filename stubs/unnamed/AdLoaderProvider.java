// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdLoaderProvider extends ProviderBase {
  public AdLoaderProvider(Object... inputs) {
    super(inputs);
  }
}

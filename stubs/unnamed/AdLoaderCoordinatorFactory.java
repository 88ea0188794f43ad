// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AdLoaderCoordinatorFactory extends ProviderBase {
  public AdLoaderCoordinatorFactory(Object... inputs) {
    super(inputs);
  }
}

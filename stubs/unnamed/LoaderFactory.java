// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LoaderFactory extends ProviderBase {
  public LoaderFactory(Object... inputs) {
    super(inputs);
  }
}

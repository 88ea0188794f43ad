// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CombinedSourceFactory extends ProviderBase {
  public CombinedSourceFactory(Object... inputs) {
    super(inputs);
  }
}

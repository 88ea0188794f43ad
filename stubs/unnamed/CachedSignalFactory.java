// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CachedSignalFactory extends ProviderBase {
  public CachedSignalFactory(Object... inputs) {
    super(inputs);
  }
}

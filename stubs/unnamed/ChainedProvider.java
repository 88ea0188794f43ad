// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ChainedProvider extends ProviderBase {
  public ChainedProvider(Object... inputs) {
    super(inputs);
  }
}

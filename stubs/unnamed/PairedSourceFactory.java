// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairedSourceFactory extends ProviderBase {
  public PairedSourceFactory(Object... inputs) {
    super(inputs);
  }
}

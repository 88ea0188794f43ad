// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PairedFactory extends ProviderBase {
  public PairedFactory(Object... inputs) {
    super(inputs);
  }
}

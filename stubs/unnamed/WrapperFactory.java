// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class WrapperFactory extends ProviderBase {
  public WrapperFactory(Object... inputs) {
    super(inputs);
  }
}

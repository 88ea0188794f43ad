// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class MultiBindingFactory extends ProviderBase {
  public MultiBindingFactory(Object... inputs) {
    super(inputs);
  }
}

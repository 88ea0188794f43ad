// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class StaticBindingFactory extends ProviderBase {
  public StaticBindingFactory(Object... inputs) {
    super(inputs);
  }
}

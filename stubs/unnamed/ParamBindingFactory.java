// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ParamBindingFactory extends ProviderBase {
  public ParamBindingFactory(Object... inputs) {
    super(inputs);
  }
}

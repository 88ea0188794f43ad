// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConstantFactory extends ProviderBase {
  public ConstantFactory(Object... inputs) {
    super(inputs);
  }
}

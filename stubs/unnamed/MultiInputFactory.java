// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class MultiInputFactory extends ProviderBase {
  public MultiInputFactory(Object... inputs) {
    super(inputs);
  }
}

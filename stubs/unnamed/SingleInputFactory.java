// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SingleInputFactory extends ProviderBase {
  public SingleInputFactory(Object... inputs) {
    super(inputs);
  }
}

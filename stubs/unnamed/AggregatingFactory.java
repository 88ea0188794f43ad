// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AggregatingFactory extends ProviderBase {
  public AggregatingFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AggregateFactory extends ProviderBase {
  public AggregateFactory(Object... inputs) {
    super(inputs);
  }
}

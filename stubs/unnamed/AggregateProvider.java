// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AggregateProvider extends ProviderBase {
  public AggregateProvider(Object... inputs) {
    super(inputs);
  }
}

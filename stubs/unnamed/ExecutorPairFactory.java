// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ExecutorPairFactory extends ProviderBase {
  public ExecutorPairFactory(Object... inputs) {
    super(inputs);
  }
}

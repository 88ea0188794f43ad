// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ExecutorSignalFactory extends ProviderBase {
  public ExecutorSignalFactory(Object... inputs) {
    super(inputs);
  }
}

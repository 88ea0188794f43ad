// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class HandlerFactory extends ClockFactory implements ExecutorProvider {
  public HandlerFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TimeoutFactory extends ProviderBase {
  public TimeoutFactory(Object... inputs) {
    super(inputs);
  }
}

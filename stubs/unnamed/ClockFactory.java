// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ClockFactory extends ProviderBase {
  public ClockFactory(Object... inputs) {
    super(inputs);
  }
}

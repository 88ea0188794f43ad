// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ScreenSignalFactory extends ProviderBase {
  public ScreenSignalFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ControllerFactory extends ProviderBase {
  public ControllerFactory(Object... inputs) {
    super(inputs);
  }
}

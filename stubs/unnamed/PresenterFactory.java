// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class PresenterFactory extends ProviderBase {
  public PresenterFactory(Object... inputs) {
    super(inputs);
  }
}

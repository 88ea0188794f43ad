// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class OptionFactory extends ProviderBase {
  public OptionFactory(Object... inputs) {
    super(inputs);
  }
}

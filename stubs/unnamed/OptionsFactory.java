// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class OptionsFactory extends ProviderBase {
  public OptionsFactory(Object... inputs) {
    super(inputs);
  }
}

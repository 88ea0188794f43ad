// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetBackedFactory extends ProviderBase {
  public SetBackedFactory(Object... inputs) {
    super(inputs);
  }
}

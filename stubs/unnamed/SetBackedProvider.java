// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetBackedProvider extends ProviderBase {
  public SetBackedProvider(Object... inputs) {
    super(inputs);
  }
}

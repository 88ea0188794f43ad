// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class NativeRendererFactory extends ProviderBase {
  public NativeRendererFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CustomRendererFactory extends ProviderBase {
  public CustomRendererFactory(Object... inputs) {
    super(inputs);
  }
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class RendererDefaults extends ProviderBase {
  RendererDefaults(Object... inputs) {
    super(inputs);
  }

  public static final RendererFactory INSTANCE = new RendererFactory("RendererDefaults.INSTANCE");
  public static final RendererDefaults instance = new RendererDefaults("instance");
  public static final SharedFactory rendererFactory = new SharedFactory("RendererDefaults.rendererFactory");
}

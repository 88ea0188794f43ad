// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class RendererBindings extends ProviderBase {
  RendererBindings(Object... inputs) {
    super(inputs);
  }

  public static final RendererBindings INSTANCE = new RendererBindings("INSTANCE");
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class RendererStageFactory extends ProviderBase {
  RendererStageFactory(Object... inputs) {
    super(inputs);
  }

  public static final RendererStageFactory INSTANCE = new RendererStageFactory("INSTANCE");
}

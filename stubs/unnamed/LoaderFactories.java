// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class LoaderFactories extends ProviderBase {
  LoaderFactories(Object... inputs) {
    super(inputs);
  }

  public static final ContextualFactory DEFAULT = new ContextualFactory("LoaderFactories.DEFAULT");
  public static final LoaderFactories SIGNAL = new LoaderFactories("SIGNAL");
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class LoaderDefaults extends ProviderBase {
  LoaderDefaults(Object... inputs) {
    super(inputs);
  }

  public static final LoaderDefaults loaderFactory = new LoaderDefaults("loaderFactory");
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class CollectionDefaults extends ProviderBase {
  CollectionDefaults(Object... inputs) {
    super(inputs);
  }

  public static final CollectionDefaults instance = new CollectionDefaults("instance");
}

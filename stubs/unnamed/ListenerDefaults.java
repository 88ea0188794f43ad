// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class ListenerDefaults extends ProviderBase {
  ListenerDefaults(Object... inputs) {
    super(inputs);
  }

  public static final ListenerDefaults adListener = new ListenerDefaults("adListener");
  public static final ListenerDefaults instance = new ListenerDefaults("instance");
}

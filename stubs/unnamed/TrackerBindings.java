// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class TrackerBindings extends ProviderBase {
  TrackerBindings(Object... inputs) {
    super(inputs);
  }

  public static final TrackerBindings INSTANCE = new TrackerBindings("INSTANCE");
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class EventListenerDefaults extends ProviderBase {
  EventListenerDefaults(Object... inputs) {
    super(inputs);
  }

  public static final EventListenerDefaults eventListener = new EventListenerDefaults("eventListener");
}

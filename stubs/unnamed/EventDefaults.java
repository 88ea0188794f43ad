// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class EventDefaults extends ProviderBase {
  EventDefaults(Object... inputs) {
    super(inputs);
  }

  public static final EventDefaults eventSink = new EventDefaults("eventSink");
}

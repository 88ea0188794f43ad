// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class ClockDefaults extends ProviderBase {
  ClockDefaults(Object... inputs) {
    super(inputs);
  }

  public static final ClockDefaults INSTANCE = new ClockDefaults("INSTANCE");
}

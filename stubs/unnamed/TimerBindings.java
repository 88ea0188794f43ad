// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class TimerBindings extends ProviderBase {
  TimerBindings(Object... inputs) {
    super(inputs);
  }

  public static final TimerBindings INSTANCE = new TimerBindings("INSTANCE");
}

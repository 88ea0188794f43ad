// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SignalDefaults extends ProviderBase {
  SignalDefaults(Object... inputs) {
    super(inputs);
  }

  public static final SignalDefaults signalsFactory = new SignalDefaults("signalsFactory");
}

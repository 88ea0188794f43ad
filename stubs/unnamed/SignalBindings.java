// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SignalBindings extends ProviderBase {
  SignalBindings(Object... inputs) {
    super(inputs);
  }

  public static final SignalBindings INSTANCE = new SignalBindings("INSTANCE");
}

// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SignalFactories extends ProviderBase {
  SignalFactories(Object... inputs) {
    super(inputs);
  }

  public static final ContextualFactory PRIMARY = new ContextualFactory("SignalFactories.PRIMARY");
  public static final SignalFactories SECONDARY = new SignalFactories("SECONDARY");
}

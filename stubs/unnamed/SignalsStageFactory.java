// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SignalsStageFactory extends ProviderBase {
  SignalsStageFactory(Object... inputs) {
    super(inputs);
  }

  public static final SignalsStageFactory INSTANCE = new SignalsStageFactory("INSTANCE");
}

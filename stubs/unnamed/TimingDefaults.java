// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class TimingDefaults extends ProviderBase {
  TimingDefaults(Object... inputs) {
    super(inputs);
  }

  public static final TimingDefaults INSTANCE = new TimingDefaults("INSTANCE");
  public static final ConstantFactory instance = new ConstantFactory("TimingDefaults.instance");
}

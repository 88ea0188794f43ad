// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class FallbackSignalSource extends ProviderBase {
  FallbackSignalSource(Object... inputs) {
    super(inputs);
  }

  public static final FallbackSignalSource INSTANCE = new FallbackSignalSource("INSTANCE");
}

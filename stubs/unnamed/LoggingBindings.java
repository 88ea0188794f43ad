// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class LoggingBindings extends ProviderBase {
  LoggingBindings(Object... inputs) {
    super(inputs);
  }

  public static final LoggingBindings INSTANCE = new LoggingBindings("INSTANCE");
}

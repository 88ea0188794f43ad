// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class TaskDefaults extends ProviderBase {
  TaskDefaults(Object... inputs) {
    super(inputs);
  }

  public static final TaskDefaults instance = new TaskDefaults("instance");
}

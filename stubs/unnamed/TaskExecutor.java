// Stand-in for the ads SDK's executor of signals tasks.
package unnamed;

public interface TaskExecutor {
  void execute(SignalsTask task);
}

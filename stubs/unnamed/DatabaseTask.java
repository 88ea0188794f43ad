// Stand-in for the ads SDK's database-task interface.
package unnamed;

public interface DatabaseTask {
  Object uploadOfflineSignals(Object database);
}

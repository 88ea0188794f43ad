// Stand-in for the ads SDK's future-result callback interface.
package unnamed;

public interface ResultCallback {
  void parseAdTypes(Object result);

  void onFailure(Throwable throwable);
}

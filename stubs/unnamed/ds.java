// Stand-in for Flutter's EventChannel.StreamHandler (renamed ds in the shipped app).
package unnamed;

public interface ds {
  void onListen(Object arguments, bs events);

  void onCancel(Object arguments);
}

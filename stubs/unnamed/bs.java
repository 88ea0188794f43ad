// Stand-in for Flutter's EventChannel.EventSink (renamed bs in the shipped app).
package unnamed;

public interface bs {}

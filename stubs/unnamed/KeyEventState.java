// Stand-in for a Play library's shared state of one key event answered by several responders.
package unnamed;

public class KeyEventState {
  public int pendingCount;
  public boolean handled;
  public Object dispatcher;
  public Object event;
}

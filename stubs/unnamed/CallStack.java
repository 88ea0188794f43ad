// Stand-in for the ads SDK's interpreter call stack of frames (kind, return position, base).
package unnamed;

import java.util.ArrayDeque;

public class CallStack {
  public final ArrayDeque<Frame> frames = new ArrayDeque<>();

  public void push(long kind, long returnPosition, int base) {
    frames.push(new Frame(kind));
  }

  public Frame pop() {
    if (frames.isEmpty()) {
      throw new CallStackException("empty");
    }
    return frames.pop();
  }

  public static final class Frame {
    public final long kind;

    Frame(long kind) {
      this.kind = kind;
    }
  }
}

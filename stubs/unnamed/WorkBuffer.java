// Stand-in for the ads SDK's work buffer: a growing char buffer for text, also made as the
// program-stream key stream, where it holds no key (bytes pass through).
package unnamed;

import java.util.Arrays;

public class WorkBuffer {
  public Object data = new char[16];
  public int size;

  public WorkBuffer(int seed, int rounds, int[] key) {
  }

  public void ensureCapacity(int position, int extra) {
    char[] chars = (char[]) data;
    if (position + extra > chars.length) {
      data = Arrays.copyOf(chars, Math.max(chars.length * 2, position + extra));
    }
  }
}

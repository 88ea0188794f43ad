// Stand-in for the ads SDK's opcode lookup by code (-1 .. -82).
package unnamed;

import java.util.HashMap;

public final class Opcodes {
  public static final HashMap<Long, Opcode> byCode = new HashMap<>();

  static {
    for (Opcode opcode : Opcode.values()) {
      byCode.put(-(opcode.ordinal() + 1L), opcode);
    }
  }
}

// Stand-in for the ads SDK's built opcode table.
package unnamed;

import java.util.EnumMap;

public class OpcodeMap extends EnumMap<Opcode, Value> {
  public OpcodeMap() {
    super(Opcode.class);
  }
}

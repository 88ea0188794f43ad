/*
 * Pins the value behaviour of small data classes; each test builds instances from literals and
 * asserts on public fields, equals and hashCode, or the converted proto, sharing no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueTypesTest {
  @Test
  public void toProtoMapsNullMembersToEmpty() {
    ProtoPair proto = new StringPair(null, "a").toProto();
    assertEquals("", proto.first);
    assertEquals("a", proto.second);
    proto = new StringPair("b", null).toProto();
    assertEquals("b", proto.first);
    assertEquals("", proto.second);
  }

  @Test
  public void stringPairEqualityUsesBothMembersAndKeepsNullApartFromEmpty() {
    StringPair pair = new StringPair("a", "b");
    assertEquals(pair, new StringPair("a", "b"));
    assertEquals(pair.hashCode(), new StringPair("a", "b").hashCode());
    assertNotEquals(pair, new StringPair("x", "b"));
    assertNotEquals(pair, new StringPair("a", "x"));
    // Both pairs turn into the same proto, ("", "b"), yet must stay unequal, so equality compares
    // the members as given, before null becomes empty.
    assertNotEquals(new StringPair(null, "b"), new StringPair("", "b"));
  }

  @Test
  public void forwardingCallbackKeepsTheDelegateGiven() {
    Delegate delegate = new Delegate() {};
    // assertSame needs the very object passed in; a copy or a wrapper would fail.
    assertSame(delegate, new ForwardingCallback(delegate).delegate);
  }

  @Test
  public void playbackOptionsHoldValuesAsGiven() {
    PlaybackOptions options = new PlaybackOptions(3, true, false);
    assertEquals(3, options.mode);
    assertTrue(options.enabled);
    assertFalse(options.muted);
  }
}

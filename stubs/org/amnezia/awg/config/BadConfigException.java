// Stand-in for the AmneziaWG tunnel library's BadConfigException.
package org.amnezia.awg.config;

/**
 * The enums hold only some of the library's values: its Section, Location and Reason also cover
 * other sections, keys and failure kinds.
 */
public class BadConfigException extends Exception {
  public enum Section { INTERFACE, PEER }

  public enum Location {
    ADDRESS, ALLOWED_IPS, DNS, ENDPOINT, INIT_PACKET_JUNK_SIZE, JUNK_PACKET_COUNT,
    JUNK_PACKET_MAX_SIZE, JUNK_PACKET_MIN_SIZE, MTU, PERSISTENT_KEEPALIVE, PRIVATE_KEY, PUBLIC_KEY,
    RESPONSE_PACKET_JUNK_SIZE
  }

  public enum Reason { INVALID_KEY, INVALID_VALUE, MISSING_ATTRIBUTE }

  private final Section section;
  private final Location location;
  private final Reason reason;
  private final CharSequence text;

  public BadConfigException(Section section, Location location, Reason reason, CharSequence text) {
    super(section + "/" + location + ": " + reason);
    this.section = section;
    this.location = location;
    this.reason = reason;
    this.text = text;
  }

  public Section getSection() {
    return section;
  }

  public Location getLocation() {
    return location;
  }

  public Reason getReason() {
    return reason;
  }

  public CharSequence getText() {
    return text;
  }

  /** An int setting: 0 leaves it unset, a negative one or one over max is rejected. */
  static int checkRange(int value, int max, Section section, Location location)
      throws BadConfigException {
    if (value < 0 || value > max) {
      throw new BadConfigException(section, location, Reason.INVALID_VALUE, String.valueOf(value));
    }
    return value;
  }
}

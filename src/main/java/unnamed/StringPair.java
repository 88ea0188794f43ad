/*
 * Holds two nullable strings with value equality and converts them to a ProtoPair. In that
 * ProtoPair each null field becomes an empty string, while equals and hashCode both compare the
 * fields in a null-aware way.
 */
package unnamed;

import java.util.Objects;

/** Model class for a string pair */
public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  /** Converts the pair to a ProtoPair, using empty strings for null values */
  public final ProtoPair toProto() {
    StringPairBuilder protoBuilder = new StringPairBuilder();
    // Defaults are set first so a null field falls through unchanged; for example, first null and
    // second "b" gives ("", "b").
    protoBuilder.first = "";
    protoBuilder.second = "";
    if (first != null) {
      protoBuilder.first = first;
    }
    if (second != null) {
      protoBuilder.second = second;
    }
    ProtoPair result = new ProtoPair();
    result.first = protoBuilder.first;
    result.second = protoBuilder.second;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StringPair)) {
      return false;
    }
    StringPair other = (StringPair) obj;
    return Objects.equals(other.first, first) && Objects.equals(other.second, second);
  }

  @Override
  public int hashCode() {
    // Matches equals: pairs with equal fields, nulls included, hash the same.
    return Objects.hash(first, second);
  }


}

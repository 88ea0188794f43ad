// Stand-in for the AmneziaWG tunnel library's Key: a 32-byte Curve25519 key.
package org.amnezia.awg.crypto;

import java.util.Base64;

public final class Key {
  public static final int LENGTH = 32;

  private final byte[] bytes;

  Key(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  public static Key fromBase64(String base64) throws KeyFormatException {
    byte[] bytes;
    try {
      // Decodes with java.util.Base64 here, not the tunnel library's constant-time decoder.
      bytes = base64 != null && base64.length() == 44 ? Base64.getDecoder().decode(base64) : null;
    } catch (IllegalArgumentException e) {
      bytes = null;
    }
    if (bytes == null || bytes.length != LENGTH) throw new KeyFormatException("Invalid key");
    return new Key(bytes);
  }

  public byte[] getBytes() {
    return bytes.clone();
  }

  public String toBase64() {
    return Base64.getEncoder().encodeToString(bytes);
  }
}

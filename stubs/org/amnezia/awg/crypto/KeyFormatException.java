// Stand-in for the AmneziaWG tunnel library's KeyFormatException.
package org.amnezia.awg.crypto;

public final class KeyFormatException extends Exception {
  public KeyFormatException(String message) {
    super(message);
  }
}

// Stand-in for the AmneziaWG tunnel library's KeyPair: a Curve25519 (X25519) key pair, the
// public key derived from the private one by BouncyCastle.
package org.amnezia.awg.crypto;

import java.security.SecureRandom;

import org.bouncycastle.math.ec.rfc7748.X25519;

public final class KeyPair {
  private final Key privateKey;
  private final Key publicKey;

  /** A new random key pair. */
  public KeyPair() {
    this(generatePrivateKey());
  }

  public KeyPair(Key privateKey) {
    this.privateKey = privateKey;
    byte[] publicKey = new byte[Key.LENGTH];
    X25519.generatePublicKey(privateKey.getBytes(), 0, publicKey, 0);
    this.publicKey = new Key(publicKey);
  }

  private static Key generatePrivateKey() {
    byte[] privateKey = new byte[Key.LENGTH];
    X25519.generatePrivateKey(new SecureRandom(), privateKey);
    return new Key(privateKey);
  }

  public Key getPrivateKey() {
    return privateKey;
  }

  public Key getPublicKey() {
    return publicKey;
  }
}

// Stand-in for the Play Integrity client's StandardIntegrityManager and its request types.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

/**
 * Nothing here calls the Play Integrity service, unlike the library: the manager and provider have
 * no implementation, and each builder only stores its one field for build().
 */
public interface StandardIntegrityManager {
  Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request);

  interface StandardIntegrityTokenProvider {
    Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request);
  }

  interface StandardIntegrityToken {
    String token();
  }

  final class PrepareIntegrityTokenRequest {
    final long cloudProjectNumber;

    private PrepareIntegrityTokenRequest(long cloudProjectNumber) {
      this.cloudProjectNumber = cloudProjectNumber;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private long cloudProjectNumber;

      public Builder setCloudProjectNumber(long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
        return this;
      }

      public PrepareIntegrityTokenRequest build() {
        return new PrepareIntegrityTokenRequest(cloudProjectNumber);
      }
    }
  }

  final class StandardIntegrityTokenRequest {
    final String requestHash;

    private StandardIntegrityTokenRequest(String requestHash) {
      this.requestHash = requestHash;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String requestHash;

      public Builder setRequestHash(String requestHash) {
        this.requestHash = requestHash;
        return this;
      }

      public StandardIntegrityTokenRequest build() {
        return new StandardIntegrityTokenRequest(requestHash);
      }
    }
  }
}

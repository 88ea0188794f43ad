// Stand-in for the Play Integrity client's IntegrityManagerFactory. No integrity service is
// reached: the token is made from the request, and a request without a cloud project number
// fails, as the service refuses it.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class IntegrityManagerFactory {
  private IntegrityManagerFactory() {}

  public static StandardIntegrityManager createStandard(Context context) {
    String packageName = context.getPackageName();
    return request -> {
      if (request.cloudProjectNumber <= 0) {
        return Task.forException(new IllegalArgumentException("Cloud project number is missing"));
      }
      // The token is plain text, package.project.hash, where the Play Integrity service returns an
      // encrypted, signed verdict.
      return Task.forResult(tokenRequest -> Task.forResult(() -> packageName + "."
          + request.cloudProjectNumber + "." + tokenRequest.requestHash));
    };
  }
}

/*
 * Gets an integrity token in two steps, both run anew on every call. First a token provider is
 * prepared for the cloud project number, then it is asked for a token bound to the request hash.
 * Whichever step fails hands its exception to the callback as a Result.Failure; a success hands
 * over the token string.
 */
package com.talbebex.vpn.tunnel;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest;
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Result;

/** App-integrity tokens from the integrity service (standard request flow). */
public final class Integrity {

    private final StandardIntegrityManager manager;

    public Integrity(Context appContext) {
        this.manager = IntegrityManagerFactory.createStandard(appContext);
    }

    /** Hands the callback one Result: the token, or the failure. */
    public void token(long cloudProjectNumber, String requestHash, Function1<Result, Unit> callback) {
        // The token request is made only inside the first step's success listener, so a failed
        // preparation never reaches it.
        manager.prepareIntegrityToken(PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectNumber).build())
                .addOnSuccessListener(provider -> provider.request(StandardIntegrityTokenRequest
                                .builder().setRequestHash(requestHash).build())
                        .addOnSuccessListener(token -> callback.invoke(new Result(token.token())))
                        .addOnFailureListener(e -> callback.invoke(new Result(new Result.Failure(e)))))
                .addOnFailureListener(e -> callback.invoke(new Result(new Result.Failure(e))));
    }
}

package com.talbebex.vpn.tunnel;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest;
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest;

import unnamed.jp0;
import unnamed.w20;

/** App-integrity tokens from the integrity service (standard request flow). */
public final class Integrity {

    private final StandardIntegrityManager manager;

    public Integrity(Context appContext) {
        this.manager = IntegrityManagerFactory.createStandard(appContext);
    }

    /** Hands the callback one jp0: the token, or the failure. */
    @SuppressWarnings("unchecked")
    public void token(long cloudProjectNumber, String requestHash, w20 callback) {
        manager.prepareIntegrityToken(PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectNumber).build())
                .addOnSuccessListener(provider -> provider.request(StandardIntegrityTokenRequest
                                .builder().setRequestHash(requestHash).build())
                        .addOnSuccessListener(token -> callback.a(new jp0(token.token())))
                        .addOnFailureListener(e -> callback.a(new jp0(new jp0.Failure(e)))))
                .addOnFailureListener(e -> callback.a(new jp0(new jp0.Failure(e))));
    }
}

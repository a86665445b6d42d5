/*
 * A single stateless object satisfies six callback interfaces from the Play services tasks,
 * ironSource, Unity Ads and OkHttp libraries, and each method only delegates to a static call.
 * Task failures go to SolutionDetailsActivity.logReadFailure, and ironSource initialization
 * completion goes to MainActivity.onCreateNoOp. The two OkHttp hooks fall back to the library
 * defaults.
 */
package com.rennotec.livenowtwod;

import com.google.android.gms.tasks.OnFailureListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class SdkCallbackAdapter implements Authenticator, Dns, OnFailureListener, InitializationListener, INativeTokenGeneratorListener, IInvocationCallbackInvoker {
    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onFailure(Exception e) {
        SolutionDetailsActivity.logReadFailure(e);
    }

    @Override
    public final void onInitializationComplete() {
        MainActivity.onCreateNoOp();
    }

    @Override
    public final void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        // Authenticator.NONE returns null, so OkHttp does not retry an authentication challenge
        // and hands the 401 or 407 response back to the caller.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Dns.SYSTEM resolves through InetAddress.getAllByName and throws UnknownHostException
        // when the host cannot be resolved.
        return Dns.SYSTEM.lookup(hostname);
    }
}

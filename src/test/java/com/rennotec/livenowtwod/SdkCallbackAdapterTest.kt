/*
 * Drives one SdkCallbackAdapter through each of its callbacks and checks where each one lands:
 * token storage, the shared invocation list, a null authenticator answer, a loopback lookup and
 * one printed failure line.
 */
package com.rennotec.livenowtwod

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.InetAddress
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkCallbackAdapterTest {
    @Test
    fun eachCallbackReachesItsTarget() {
        val a = SdkCallbackAdapter()
        a.onReady("token-1")
        assertEquals("token-1", InMemoryTokenStorage.getToken())
        val inv = Invocation()
        a.invokeCallback(inv)
        assertTrue(inv in SharedInstances.invoked())
        assertNull(a.authenticate(null, null))
        assertTrue((a.lookup("localhost")[0] as InetAddress).isLoopbackAddress)
        val out = ByteArrayOutputStream()
        val std = System.out
        System.setOut(PrintStream(out))
        // Output is captured here and restored in finally, so a failing call cannot leave later
        // tests printing into the buffer. onInitializationComplete must print nothing, since the
        // trimmed capture equals the failure line alone.
        try { a.onFailure(Exception("read failed")); a.onInitializationComplete() } finally { System.setOut(std) }
        assertEquals("Error getting document: java.lang.Exception: read failed", out.toString().trim())
    }
}

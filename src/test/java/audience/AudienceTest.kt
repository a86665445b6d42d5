/*
 * Robolectric tests checking that the join and leave coroutine helpers forward requests to the
 * holder's manager, in call order, and throw NullPointerException when the holder has none.
 */
package audience

import android.net.Uri
import androidx.privacysandbox.ads.adservices.common.AdTechIdentifier
import androidx.privacysandbox.ads.adservices.customaudience.CustomAudience
import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager
import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest
import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudienceTest {
    /**
     * One buyer identifier and one audience name are shared, so the join and leave requests name
     * the same audience.
     */
    private val buyer = AdTechIdentifier("buyer.example")
    private val join = JoinCustomAudienceRequest(CustomAudience(buyer, "shoes", Uri.parse("https://buyer.example/u"),
        Uri.parse("https://buyer.example/b"), emptyList()))
    private val leave = LeaveCustomAudienceRequest(buyer, "shoes")

    @Test
    fun joinAndLeaveReachTheHoldersManager() = runBlocking {
        val got = mutableListOf<Any>()
        // The fake manager records each request it receives, so the assertion can compare both
        // identity and order.
        val holder = AudienceManagerHolder(object : CustomAudienceManager() {
            override suspend fun joinCustomAudience(request: JoinCustomAudienceRequest) { got += request }
            override suspend fun leaveCustomAudience(request: LeaveCustomAudienceRequest) { got += request }
        })
        joinAudienceCoroutine(holder, join)
        leaveAudienceCoroutine(holder, leave)
        // The expected list holds the very request objects passed in, in join-then-leave order.
        assertEquals(listOf(join, leave), got)
    }

    @Test
    fun withoutAManagerJoinAndLeaveThrow() {
        // runBlocking rethrows the helper's exception for assertThrows to catch; each holder is
        // built without a manager.
        assertThrows(NullPointerException::class.java) { runBlocking { joinAudienceCoroutine(AudienceManagerHolder(), join) } }
        assertThrows(NullPointerException::class.java) { runBlocking { leaveAudienceCoroutine(AudienceManagerHolder(), leave) } }
    }
}

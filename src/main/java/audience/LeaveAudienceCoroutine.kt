/*
 * Suspends while the holder's manager leaves the requested custom audience; a null manager makes
 * the !! throw NullPointerException.
 */
package audience

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

internal suspend fun leaveAudienceCoroutine(
    audienceManagerHolder: AudienceManagerHolder,
    leaveCustomAudienceRequest: LeaveCustomAudienceRequest
) {
    audienceManagerHolder.manager!!.leaveCustomAudience(leaveCustomAudienceRequest)
}

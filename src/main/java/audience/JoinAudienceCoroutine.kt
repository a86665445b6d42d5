/*
 * Suspends while the holder's manager joins the requested custom audience; a null manager makes
 * the !! throw NullPointerException.
 */
package audience

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

internal suspend fun joinAudienceCoroutine(
    audienceManagerHolder: AudienceManagerHolder,
    joinCustomAudienceRequest: JoinCustomAudienceRequest
) {
    audienceManagerHolder.manager!!.joinCustomAudience(joinCustomAudienceRequest)
}

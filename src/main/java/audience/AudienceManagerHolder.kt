/*
 * Mutable holder for a custom audience manager, null until one is assigned.
 */
package audience

import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager

class AudienceManagerHolder(var manager: CustomAudienceManager? = null)

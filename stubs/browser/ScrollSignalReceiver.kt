// Stand-in for browser's EngagementSignalsCallback (Custom Tabs engagement signals).
package browser

import android.os.Bundle

interface ScrollSignalReceiver {
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle?)
}

/*
 * A custom tabs service connection whose connect and disconnect callbacks both do nothing, so it
 * keeps no client reference.
 */
package app.customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

internal class CustomTabsConnection: CustomTabsServiceConnection() {

    override fun onServiceDisconnected(name: ComponentName) {
    }

    override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient?) {
    }
}

// Stand-in for the payment SDK's activity contract that opens the saved-details (Link) web flow.
package com.stripe.android.link

class WebLinkActivityContract(@JvmField val elements: app.elements.ListElement, @JvmField val analytics: app.analytics.AnalyticsRepository)

package app.analytics

import app.network.ApiRepository
import app.network.AppInfo

/** Sends analytics events through the API repository, tagged with the app's info. */
class AnalyticsRepository(@JvmField val repository: ApiRepository, @JvmField val appInfo: AppInfo)

package Ya

/** The analytics repository. */
typealias f_2 = app.analytics.AnalyticsRepository

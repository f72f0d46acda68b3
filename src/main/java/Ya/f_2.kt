package Ya

/** The analytics repository under its compiled name. */
typealias f_2 = app.analytics.AnalyticsRepository

package analytics

/** Tracks the checkout's analytics events. */
class AnalyticsTracker

package host

/** The activity the checkout is shown in. */
class ActivityHost

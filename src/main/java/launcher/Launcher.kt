package launcher

/** How a payment is launched: in the app, or through the saved-details (Link) flow. */
enum class LauncherType { Native, Link }

/** The state of the launcher while a launch is under way. */
class LauncherState(@JvmField val type: LauncherType)

/** Keeps the launcher's pending launch across recreation. */
class LauncherStorage

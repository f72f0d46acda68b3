package app.collections

/** Holds a launcher; [kind] tells which launcher it is. */
class ActivityResultLauncherHolder(@JvmField val launcher: Any, @JvmField val kind: Int)

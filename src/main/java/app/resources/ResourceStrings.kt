package app.resources

import android.content.res.Resources
import app.strings.StringResolver

/** Strings from the app's resources. */
class ResourceStrings(@JvmField val resources: Resources, @JvmField val resolver: StringResolver)

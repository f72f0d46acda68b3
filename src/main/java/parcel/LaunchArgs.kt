package parcel

import config.Configuration

/** What the bank-linking flow was launched with. */
class LaunchArgs(@JvmField val configuration: Configuration)

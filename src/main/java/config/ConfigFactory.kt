package config

import setup.SetupFactory

/** A configuration factory over the setup factory. */
class ConfigFactory(@JvmField val setup: SetupFactory)

package app.connection

/** The bank-linking flow's configuration under its other name. */
typealias ConnectionHelper = config.Configuration

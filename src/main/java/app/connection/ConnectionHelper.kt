package app.connection

/** Holds what a bank connection needs: the flow's configuration. */
class ConnectionHelper

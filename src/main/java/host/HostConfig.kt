package host

/** How the host app shows the flow. */
class HostConfig

// Stand-in for the Compose text-input service's owner (the host View, untyped).
package service

class ServiceHost(@JvmField val owner: Any?)

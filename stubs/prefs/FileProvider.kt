// DataStore's produceFile lambda under an invented name.
package prefs

typealias FileProvider = () -> java.io.File

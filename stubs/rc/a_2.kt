// Stands for javax.inject's Provider under its compiled name.
package rc

typealias a_2 = javax.inject.Provider<*>

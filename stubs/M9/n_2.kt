// Stand-in for the bank-linking SDK's sheet launcher under its compiled name: g presents the sheet,
// which can't run here.
package M9

class n_2 {
    fun g(configuration: j9.c_2, options: j9.g_2) {
    }
}

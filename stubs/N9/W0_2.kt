// Stands for the payment SDK's bank-linking pane holder under its compiled name.
package N9

class W0_2

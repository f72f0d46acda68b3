// Stands for the payment SDK's pull-to-refresh gesture context under its compiled name.
package nb

class z_2

// Stand-in for a library interface under its compiled name whose members nothing here calls.
package B

interface d0_2

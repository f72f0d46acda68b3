// A scrollable state under its compiled name (Compose foundation's ScrollableState as the code holds it).
package q0

interface a_2

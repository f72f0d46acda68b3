// Stand-in for Guava's ToStringHelper unconditional value holder: printed even when null values
// are omitted.
package entries

import holders.IndexLock

class UnconditionalEntry(kind: Int, flag: Boolean) : IndexLock(kind, flag)

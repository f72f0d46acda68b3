// The Compose runtime's SnapshotStateList under its compiled name.
package c0

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

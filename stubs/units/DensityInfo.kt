// Stand-in for Compose ui-unit's Density under an invented name.
package units

typealias DensityInfo = androidx.compose.ui.unit.Density

// Stand-in name for androidx.core's InputContentInfoCompat.
package inputcontent

typealias InputContentInfoWrapper = androidx.core.view.inputmethod.InputContentInfoCompat

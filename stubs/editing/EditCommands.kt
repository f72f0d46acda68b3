// Stand for Compose text input's EditCommand classes under invented names.
package editing

typealias EditCommand = androidx.compose.ui.text.input.EditCommand
typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
typealias SetComposingTextCommand = androidx.compose.ui.text.input.SetComposingTextCommand
typealias SelectionCommand = androidx.compose.ui.text.input.SetSelectionCommand
typealias SurroundingDeleteCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias CodePointDeleteCommand = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias ComposingRegionCommand = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias DeleteAllCommand = androidx.compose.ui.text.input.DeleteAllCommand

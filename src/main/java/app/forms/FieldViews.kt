@file:JvmName("FieldViews")

package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Three text fields, each with its value, its label (a string resource, if any) and its change callback. */
@Composable
fun InputFields(
    enabled: Boolean,
    firstValue: String,
    firstLabel: Int?,
    onFirstChange: (String) -> Unit,
    secondValue: String,
    secondLabel: Int?,
    onSecondChange: (String) -> Unit,
    thirdValue: String,
    thirdLabel: Int?,
    onThirdChange: (String) -> Unit,
) {
    Column {
        InputField(enabled, firstValue, firstLabel, onFirstChange)
        InputField(enabled, secondValue, secondLabel, onSecondChange)
        InputField(enabled, thirdValue, thirdLabel, onThirdChange)
    }
}

@Composable
private fun InputField(enabled: Boolean, value: String, label: Int?, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        enabled = enabled,
        label = label?.let { id -> { Text(stringResource(id)) } },
    )
}

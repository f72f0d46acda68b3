// Stands for Material's DefaultTextFieldColors under its compiled name: a text field's colours
// from ARGB values, by state (enabled, error, focus).
package N

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Unlike Material's DefaultTextFieldColors, which compares every colour in equals and hashCode,
 * two of these built from the same ARGB values are not equal.
 */
class s0_2(
    textColor: Long,
    disabledTextColor: Long,
    cursorColor: Long,
    errorCursorColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    errorIndicatorColor: Long,
    disabledIndicatorColor: Long,
    leadingIconColor: Long,
    disabledLeadingIconColor: Long,
    errorLeadingIconColor: Long,
    trailingIconColor: Long,
    focusedTrailingIconColor: Long,
    disabledTrailingIconColor: Long,
    errorTrailingIconColor: Long,
    backgroundColor: Long,
    focusedLabelColor: Long,
    unfocusedLabelColor: Long,
    disabledLabelColor: Long,
    errorLabelColor: Long,
    placeholderColor: Long,
    disabledPlaceholderColor: Long,
) : TextFieldColors {
    private fun c(argb: Long) = Color(argb.toULong())
    private val text = c(textColor)
    private val disabledText = c(disabledTextColor)
    private val cursor = c(cursorColor)
    private val errorCursor = c(errorCursorColor)
    private val focusedIndicator = c(focusedIndicatorColor)
    private val unfocusedIndicator = c(unfocusedIndicatorColor)
    private val errorIndicator = c(errorIndicatorColor)
    private val disabledIndicator = c(disabledIndicatorColor)
    private val leadingIcon = c(leadingIconColor)
    private val disabledLeadingIcon = c(disabledLeadingIconColor)
    private val errorLeadingIcon = c(errorLeadingIconColor)
    private val trailingIcon = c(trailingIconColor)
    private val focusedTrailingIcon = c(focusedTrailingIconColor)
    private val disabledTrailingIcon = c(disabledTrailingIconColor)
    private val errorTrailingIcon = c(errorTrailingIconColor)
    private val background = c(backgroundColor)
    private val focusedLabel = c(focusedLabelColor)
    private val unfocusedLabel = c(unfocusedLabelColor)
    private val disabledLabel = c(disabledLabelColor)
    private val errorLabel = c(errorLabelColor)
    private val placeholder = c(placeholderColor)
    private val disabledPlaceholder = c(disabledPlaceholderColor)

    @Composable
    override fun textColor(enabled: Boolean): State<Color> = rememberUpdatedState(if (enabled) text else disabledText)

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> = rememberUpdatedState(background)

    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) placeholder else disabledPlaceholder)

    @Composable
    override fun labelColor(enabled: Boolean, error: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledLabel
                error -> errorLabel
                focused -> focusedLabel
                else -> unfocusedLabel
            }
        )
    }

    @Composable
    @Deprecated("Use the overload with the interaction source", level = DeprecationLevel.HIDDEN)
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        rememberUpdatedState(if (!enabled) disabledLeadingIcon else if (isError) errorLeadingIcon else leadingIcon)

    @Composable
    @Deprecated("Use the overload with the interaction source", level = DeprecationLevel.HIDDEN)
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        rememberUpdatedState(if (!enabled) disabledTrailingIcon else if (isError) errorTrailingIcon else trailingIcon)

    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        rememberUpdatedState(if (!enabled) disabledLeadingIcon else if (isError) errorLeadingIcon else leadingIcon)

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledTrailingIcon
                isError -> errorTrailingIcon
                focused -> focusedTrailingIcon
                else -> trailingIcon
            }
        )
    }

    /**
     * Unlike Material, which animates the indicator to its new colour while the field is enabled,
     * this switches at once in every state; the order of cases (disabled, then error, then focus)
     * is the same as Material's.
     */
    @Composable
    override fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledIndicator
                isError -> errorIndicator
                focused -> focusedIndicator
                else -> unfocusedIndicator
            }
        )
    }

    @Composable
    override fun cursorColor(isError: Boolean): State<Color> = rememberUpdatedState(if (isError) errorCursor else cursor)
}

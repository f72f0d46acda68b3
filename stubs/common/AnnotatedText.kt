// Stands for the bank-linking SDK's annotated text: a string resource drawn in a base style, its
// annotated spans styled by kind and clickable ones opening their target.
package common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

enum class StringAnnotation { CLICKABLE, BOLD }

data class StringResourceText(val id: Int)

@Composable
fun AnnotatedText(
    text: StringResourceText,
    onClickableTextClick: (String) -> Unit,
    defaultStyle: TextStyle,
    modifier: Modifier = Modifier,
    annotationStyles: Map<StringAnnotation, SpanStyle> = emptyMap(),
) {
    /**
     * Unlike the SDK's, this text carries no annotations or styles.
     */
    val resolved = AnnotatedString(stringResource(text.id))
    @Suppress("DEPRECATION")
    ClickableText(text = resolved, style = defaultStyle, modifier = modifier) { offset ->
        resolved.getStringAnnotations(StringAnnotation.CLICKABLE.name, offset, offset)
            .firstOrNull()?.let { onClickableTextClick(it.item) }
    }
}

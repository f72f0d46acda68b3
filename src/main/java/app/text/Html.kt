/*
 * Turns HTML into Compose styled text and lays out bullet rows. parseHtml reads the HTML in
 * Android's compact mode, trims the text and copies link and bold spans onto an AnnotatedString;
 * rememberStyledText keeps that result for each HTML string across recompositions.
 */
package app.text

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.bullets.BulletSpec
import app.ui.StyledText

/** HTML to styled text: bold spans stay bold, links are underlined and annotated with tag "URL". */
fun parseHtml(html: String): AnnotatedString {
    val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    return AnnotatedString.Builder(spanned.toString().trim()).apply {
        val length = spanned.toString().trim().length
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            // Span offsets are measured on the untrimmed text, so capping them at the trimmed
            // length keeps them inside the builder's text: for text of 10 chars that trims to 9,
            // an end of 10 becomes 9.
            val start = spanned.getSpanStart(span).coerceAtMost(length)
            val end = spanned.getSpanEnd(span).coerceAtMost(length)
            when {
                span is URLSpan -> {
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    addStringAnnotation("URL", span.url, start, end)
                }
                // Only bold StyleSpans are copied; italic spans and any other span type are
                // dropped.
                span is StyleSpan && span.style == Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            }
        }
    }.toAnnotatedString()
}

/**
 * Keyed on html, so the parse reruns only when the string changes.
 */
@Composable
fun rememberStyledText(html: String): StyledText = remember(html) { StyledText(parseHtml(html)) }

/** A bullet: its icon or a dot, then its title over its content; links go to onClick. */
@Composable
fun BulletItem(spec: BulletSpec, onClick: (String) -> Unit) {
    Row {
        if (spec.icon != null) {
            com.bumptech.glide.d_2.o(spec.icon.url, contentDescription = null)
        } else {
            // A text dot takes the icon's place whenever the spec has no icon.
            Text("\u2022")
        }
        Column(modifier = Modifier.padding(start = 8.dp)) {
            spec.title?.let { com.bumptech.glide.c_2.u(it, onClick) }
            spec.content?.let { com.bumptech.glide.c_2.u(it, onClick) }
        }
    }
}

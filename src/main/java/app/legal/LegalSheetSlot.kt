/*
 * Compose content for the legal sheets: a button label that removes letter spacing, a form body,
 * and two sheet bodies. The sheet bodies take already built StyledText and lists. They stack an
 * optional icon, the title, optional sections and a trailing list, with fixed spacers between
 * them. Every link tap in rendered text goes out through the one onClick(String) callback.
 */
package app.legal

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.bullets.BulletSpec
import app.cards.InputCard
import app.controls.SubmitButton
import app.form.FormState
import app.model.LegalDetailsNotice
import app.model.NoticeContent
import app.resources.textResourceOf
import app.text.BulletItem
import app.text.parseHtml
import app.text.rememberStyledText
import app.theme.AppTheme
import app.ui.ImageUrl
import app.ui.StyledText

@Composable
fun RowScope.ButtonLabel(
    density: androidx.compose.ui.unit.Density,
    content: @Composable () -> Unit,
    paint: k0.o_2,
    progress: State<*>,
    size: MutableState<*>
) {
    // The theme's button typography is copied with letterSpacing forced to 0.sp, so the label
    // layout inherits it while every other field of the button style is kept.
    ProvideTextStyle(AppTheme.typography.button.copy(letterSpacing = 0.sp)) {
        ButtonLabelLayout(density, content, paint, progress, size)
    }
}

@Composable
fun ColumnScope.FormContent(
    context: Context,
    state: FormState,
    onSubmit: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit
) {
    // The title is resolved from a string resource against the passed Context on each composition.
    Text(
        text = textResourceOf(R.string.legal_form_title).resolve(context),
        modifier = Modifier.padding(bottom = 32.dp),
        style = MaterialTheme.typography.h2
    )
    InputCard {
        FormField(value, state, onValueChange)
    }
    // The error row shows only while state.error is non-null, and AnimatedVisibility keeps it
    // composed through its exit animation.
    AnimatedVisibility(
        visible = state.error != null,
        modifier = Modifier.fillMaxWidth()
    ) {
        ErrorMessage(state, context)
    }
    // The label and the loading flag both come from FormState, so the button reflects submit
    // progress without extra parameters.
    SubmitButton(text = state.buttonText.resolve(context), loading = state.loading, onClick = onSubmit)
}

@Composable
fun ColumnScope.NoticeSheetContent(
    notice: NoticeContent,
    title: StyledText,
    onClick: (String) -> Unit,
    footer: StyledText?,
    items: List<BulletSpec>
) {
    val iconUrl = notice.icon?.url
    // The icon and its 16.dp gap render only when the notice has an icon with a non-null url.
    // Without one, the title is the first element.
    if (iconUrl != null) {
        com.bumptech.glide.d_2.o(iconUrl, contentDescription = "Icon")
        Spacer(modifier = Modifier.height(16.dp))
    }
    com.bumptech.glide.c_2.v(title, onClick)
    val body = notice.body
    // The body section is optional. When present it lays out a 16.dp gap, the heading, a 24.dp
    // gap, then each bullet followed by 16.dp.
    if (body != null) {
        Spacer(modifier = Modifier.height(16.dp))
        com.bumptech.glide.c_2.u(rememberStyledText(body.heading), onClick)
        Spacer(modifier = Modifier.height(24.dp))
        for (bullet in body.bullets.items) {
            // Each bullet field maps on its own, so a missing one stays null in the BulletSpec.
            // For example, a bullet with only a title becomes BulletSpec(parsed title, null,
            // null).
            val icon = bullet.icon?.url?.let { ImageUrl(it) }
            // Bullet title and content are HTML-parsed here, while the items parameter arrives
            // already built.
            val bulletTitle = bullet.title?.let { StyledText(parseHtml(it)) }
            val bulletContent = bullet.content?.let { StyledText(parseHtml(it)) }
            BulletItem(BulletSpec(bulletTitle, bulletContent, icon), onClick)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
    if (footer != null) {
        Spacer(modifier = Modifier.height(16.dp))
        com.bumptech.glide.c_2.u(footer, onClick)
    }
    // The 24.dp gap is always emitted, so with an empty items list the sheet ends in that gap.
    // With items, each one trails 16.dp.
    Spacer(modifier = Modifier.height(24.dp))
    for (item in items) {
        BulletItem(item, onClick)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * This has the same header and footer layout as NoticeSheetContent but no body section. The
 * untyped links list is passed straight through.
 */
@Composable
fun ColumnScope.LegalDetailsSheetContent(
    notice: LegalDetailsNotice,
    title: StyledText,
    onClick: (String) -> Unit,
    footer: StyledText?,
    links: List<*>
) {
    val iconUrl = notice.icon?.url
    if (iconUrl != null) {
        com.bumptech.glide.d_2.o(iconUrl, contentDescription = "legal details icon")
        Spacer(modifier = Modifier.height(16.dp))
    }
    com.bumptech.glide.c_2.v(title, onClick)
    if (footer != null) {
        Spacer(modifier = Modifier.height(16.dp))
        com.bumptech.glide.c_2.u(footer, onClick)
    }
    Spacer(modifier = Modifier.height(24.dp))
    com.bumptech.glide.c_2.k(links, onClick)
}

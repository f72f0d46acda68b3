// Package typefaces, not fonts: a fonts/ folder on the classpath hides Robolectric's system fonts.
// Stand for Compose text's typeface request and font-family resolver under invented names; the
// resolver hands on to the real FontFamily.Resolver.
package typefaces

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class FontRequest(
    @JvmField val family: FontFamily?,
    @JvmField val weight: FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
    @JvmField val cacheKey: Any?,
)

class FontResolver(private val resolver: FontFamily.Resolver) {
    fun resolve(request: FontRequest): State<Any> =
        resolver.resolve(request.family, request.weight, request.style, request.synthesis)
}

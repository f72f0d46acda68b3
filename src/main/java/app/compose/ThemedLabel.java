/*
 * Renders content with a text style read from the ambient typography. Subtitle1 and caption go to
 * StyleMath.lerp with alpha as the fraction, the result is optionally recolored, and it is handed
 * with color to TextFields.styledContent.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.Typography;
import material.TypeScales;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import styles.StyleMath;
import androidx.compose.ui.text.TextStyle;
import textfield.TextFields;

public final class ThemedLabel implements Function2 {
    public final float alpha;
    public final long color;
    public final Function2 content;
    public final boolean bold;
    public final long textColor;

    public ThemedLabel(float alpha, long color, Function2 content, boolean bold, long textColor) {
        this.alpha = alpha;
        this.color = color;
        this.content = content;
        this.bold = bold;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = ((Number)b).intValue();
        // The body is skipped when the low two flag bits equal 2 and the composer can skip.
        if ((flags & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            CompositionLocal typeScaleKey = TypeScales.localTypeScale;
            TextStyle tStyle = StyleMath.lerp(((Typography)composer.consume(typeScaleKey)).getSubtitle1(), ((Typography)composer.consume(typeScaleKey)).getCaption() , this.alpha);
            // The style is copied with textColor only when bold is set; otherwise the lerped style
            // keeps its own color.
            if (this.bold) { tStyle = StyleMath.copyDefault(tStyle, this.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214); }
            int flags_ = 384;
            TextFields.styledContent(this.color, tStyle, this.content, composer, flags_, 0);
        }
        return Unit.INSTANCE;
    }
}

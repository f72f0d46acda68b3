/*
 * Composes a field container from four inputs supplied on each call: a float fraction, two colors
 * and a float weight. It wraps the optional content, label and leading lambdas in composable
 * blocks, reads its colors from the captured FieldColors, and passes everything to
 * FieldContainer.layout over a background modifier built from the container color and shape.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableBlocks;
import androidx.compose.foundation.layout.PaddingValues;
import material.FieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ExpandableComposable implements Function6 {
    public final Function2 content;
    public final Function2 label;
    public final String text;
    public final FieldColors interaction;
    public final boolean enabled;
    public final boolean selected;
    public final InteractionSource colors;
    public final Function2 leading;
    public final Shape shape;
    public final Function2 trailing;
    public final boolean active;
    public final PaddingValues style;
    public final boolean animated;

    public ExpandableComposable(Function2 content, Function2 label, String text, FieldColors interaction,
                         boolean enabled, boolean selected, InteractionSource colors, Function2 leading,
                         Shape shape, Function2 trailing, boolean active,
                         PaddingValues style, boolean animated) {
        this.content = content;
        this.label = label;
        this.text = text;
        this.interaction = interaction;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.leading = leading;
        this.shape = shape;
        this.trailing = trailing;
        this.active = active;
        this.style = style;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        // The argument order is fixed: fraction, color, tint, weight, composer, flags. A value of
        // another type in any slot throws ClassCastException.
        float dur = ((Number) a).floatValue();
        long s = ((ColorValue) b).value;
        long tint = ((ColorValue) c).value;
        float weight = ((Number) d).floatValue();
        Composer composer = (Composer) e;
        int flags = ((Number) f).intValue();
        int flags_ = flags;
        // Each input owns a bit pair in flags; when the caller left that pair at zero, the
        // composer is asked, and the pair becomes 4 if the value changed or 2 if it did not.
        if ((flags & 6) == 0) { flags_ |= composer.changed(dur) ? 4 : 2; }
        if ((flags & 48) == 0) { flags_ |= composer.changed(s) ? 32 : 16; }
        if ((flags & 384) == 0) { flags_ |= composer.changed(tint) ? 256 : 128; }
        if ((flags & 3072) == 0) { flags_ |= composer.changed(weight) ? 2048 : 1024; }
        // Mask 9363 picks bit 0 plus one bit from each of five slots. A result of 9362 means bit 0
        // is clear, all four inputs are marked unchanged and the caller already set bit 13; only
        // then, and only while the composer is skipping, is the body skipped.
        if ((flags_ & 9363) == 9362 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            ComposableLambda label_ = null;
            // dur becomes ThemedLabel's alpha and tint its color; s is its textColor, which only
            // takes effect when animated is true.
            if (this.content != null) { label_ = ComposableBlocks.create( -424665208, composer,
                new ThemedLabel(dur, tint, this.content, this.animated, s)); }
            boolean enabled_ = this.enabled;
            FieldColors interaction_ = this.interaction;
            ComposableLambda trail_ = null;
            // the placeholder is only shown while the text is empty
            if (this.label != null && this.text.length() == 0 && weight > 0.0F) { trail_ = ComposableBlocks.create( 154418702, composer,
                new PlaceholderContent(weight, interaction_, enabled_, this.label)); }
            ComposableLambda label__ = null;
            boolean selected_ = this.selected;
            long labelTintColor = ((ColorValue) interaction_.textColor(enabled_, selected_, composer).getValue()).value;
            // The icon color depends on enabled, selected and the interaction source, and it tints
            // the leading block below.
            long trailIconColor = ((ColorValue) interaction_.iconColor(enabled_, selected_, this.colors, composer).getValue()).value;
            if (this.leading != null) { label__ = ComposableBlocks.create( -1742107582, composer,
                new TintedLabel(trailIconColor, this.leading)); }
            long bg = ((ColorValue) interaction_.containerColor(composer).getValue()).value;
            Shape shape_ = this.shape;
            // Only dur carries changed state forward: shifting left by 21 and masking with
            // 0x1C00000 moves its bits 1 to 3 into bits 22 to 24, and every other parameter gets
            // zero bits.
            FieldContainer.layout(
                androidx.compose.foundation.a_2.b(Modifier.Companion, bg, shape_),
                this.trailing,
                label_,
                trail_,
                null, label__,
                this.active,
                dur,
                this.style,
                composer,
                flags_ << 21 & 0x1C00000);
        }
        return Unit.INSTANCE;
    }
}

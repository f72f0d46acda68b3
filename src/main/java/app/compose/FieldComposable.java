/*
 * Holds every argument of one TextFields.fieldDecoration call and repeats that call each time it
 * is invoked with a Composer, returning Unit. The second invoke argument is not read.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import material.FieldColors;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import textfield.TextFields;

public final class FieldComposable implements Function2 {
    public final String label;
    public final Function2 content;
    /**
     * Holds the VisualTransformation.
     */
    public final VisualTransformation style;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean focused;
    /**
     * Holds the InteractionSource, not a color set.
     */
    public final InteractionSource colors;
    /**
     * Holds the PaddingValues passed eleventh.
     */
    public final PaddingValues shape;
    /**
     * Holds the Shape.
     */
    public final Shape font;
    /**
     * Holds the FieldColors. The fields are forwarded purely by position, so several names do not
     * describe what they contain.
     */
    public final FieldColors modifier;
    public final int flags;

    public FieldComposable(String label, Function2 content, VisualTransformation style, Function2 trailing, Function2 prefix, Function2 suffix, boolean enabled, boolean readOnly,
                    boolean focused, InteractionSource colors, PaddingValues shape, Shape font, FieldColors modifier, int flags) {
        this.label = label;
        this.content = content;
        this.style = style;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.focused = focused;
        this.colors = colors;
        this.shape = shape;
        this.font = font;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // Bit 0 of the stored flags is set before updateChangedFlags builds the mask passed as the
        // last argument.
        int flags_ = ComposeHelpers.updateChangedFlags(this.flags | 1);
        TextFields.fieldDecoration(
            this.label,
            this.content,
            this.style,
            this.trailing,
            this.prefix,
            this.suffix,
            this.enabled,
            this.readOnly,
            this.focused,
            this.colors,
            this.shape,
            this.font,
            this.modifier,
            composer,
            flags_);
        return Unit.INSTANCE;
    }
}

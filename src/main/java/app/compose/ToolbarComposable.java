/*
 * Captures the nineteen arguments of one TextFields.textField call and repeats that call, in the
 * same order, each time it is invoked with a Composer, returning Unit. Fields are matched to
 * textField by position only, and several names differ from the types they hold, so any change
 * must keep constructor order, field order and call order aligned.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import material.FieldColors;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import textfield.TextFields;
import androidx.compose.ui.Modifier;

public final class ToolbarComposable implements Function2 {
    /**
     * Holds the TextFieldValue passed first.
     */
    public final TextFieldValue style;
    /**
     * Holds the one-argument function passed second.
     */
    public final Function1 shape;
    /**
     * Holds the Modifier.
     */
    public final Modifier color;
    public final boolean enabled;
    /**
     * Holds the TextStyle.
     */
    public final TextStyle icon;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function2 content;
    public final boolean selected;
    public final String title;
    /**
     * Holds the VisualTransformation.
     */
    public final VisualTransformation textStyle;
    /**
     * Holds the KeyboardOptions.
     */
    public final KeyboardOptions colors;
    /**
     * Holds the KeyboardActions.
     */
    public final KeyboardActions interaction;
    public final boolean dense;
    public final int minHeight;
    public final int maxHeight;
    /**
     * Holds the MutableInteractionSource.
     */
    public final MutableInteractionSource padding;
    /**
     * Holds the Shape.
     */
    public final Shape typography;
    /**
     * Holds the FieldColors.
     */
    public final FieldColors elevation;

    public ToolbarComposable(TextFieldValue style, Function1 shape, Modifier color, boolean enabled, TextStyle icon, Function2 onClick, Function2 onLongClick, Function2 content,
           boolean selected, String title, VisualTransformation textStyle, KeyboardOptions colors, KeyboardActions interaction, boolean dense,
           int minHeight, int maxHeight, MutableInteractionSource padding, Shape typography, FieldColors elevation, int flags) {
        this.style = style;
        this.shape = shape;
        this.color = color;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.selected = selected;
        this.title = title;
        this.textStyle = textStyle;
        this.colors = colors;
        this.interaction = interaction;
        this.dense = dense;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.typography = typography;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer_ = (Composer) composer;
        // The mask is built from 1 alone, so none of the stored values add changed information.
        int bitmask = ComposeHelpers.updateChangedFlags(1);
        TextFields.textField(
            this.style,
            this.shape,
            this.color,
            this.enabled,
            this.icon,
            this.onClick,
            this.onLongClick,
            this.content,
            this.selected,
            this.title,
            this.textStyle,
            this.colors,
            this.interaction,
            this.dense,
            this.minHeight,
            this.maxHeight,
            this.padding,
            this.typography,
            this.elevation,
            composer_,
            bitmask);
        return Unit.INSTANCE;
    }
}

/*
 * Renders an outlined single-line text field as a Compose lambda. invoke first builds the field's
 * modifier from the stored modifier, alpha and shape. It then assembles a full color set from
 * AppTheme colors and composition locals. Finally it hands the value, callbacks, slots, keyboard
 * settings, shape and colors to s1_2.a. Every input comes from the constructor, so one instance
 * redraws the same field with whatever theme the composer currently provides.
 */
package app.legal;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import N.Z_2;
import N.b0_2;
import N.h0_2;
import N.i0_2;
import N.s0_2;
import N.s1_2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class OutlinedFieldContent implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final float alpha;
    public final Shape shape;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 label;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;


    public OutlinedFieldContent(Modifier modifier, float alpha, Shape shape, String value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 trailingIcon, boolean isError, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.shape = shape;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose passes change bits in obj2. When their low two bits read 2 and the composer
        // allows skipping, the group is closed without rebuilding colors or calling the field.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the maximum width first, then applies the stored alpha, then the border.
            Modifier modifier = H4.h_2.i(androidx.compose.foundation.layout.c_2.e(this.modifier, 1.0f), this.alpha);
            // modifier1, not the width-and-alpha modifier alone, is what reaches the field. It
            // uses the same shape that is later passed to the field.
            Modifier modifier1 = K3.a_2.W(modifier, 1, shape, false, 28);

            // Each color is read from AppTheme.colors(composer) on its own. Several tokens are
            // read more than once: border twice, error twice, highlight four times and muted
            // twice. This lets each copy fill a separate slot of the color set.
            long accentColor = theme.AppTheme.colors(composer).accent;
            long outlineColor = theme.AppTheme.colors(composer).outline;
            long borderColor = theme.AppTheme.colors(composer).border;
            long borderColor1 = theme.AppTheme.colors(composer).border;
            long errorColor = theme.AppTheme.colors(composer).error;
            long highlightColor = theme.AppTheme.colors(composer).highlight;
            long errorColor1 = theme.AppTheme.colors(composer).error;
            long onSecondaryColor = theme.AppTheme.colors(composer).onSecondary;
            long highlightColor1 = theme.AppTheme.colors(composer).highlight;
            long highlightColor2 = theme.AppTheme.colors(composer).highlight;
            long highlightColor3 = theme.AppTheme.colors(composer).highlight;
            long mutedColor = theme.AppTheme.colors(composer).muted;
            long mutedColor1 = theme.AppTheme.colors(composer).muted;
            // The replace group wraps only the color derivation. It is balanced by endReplaceGroup
            // before the field is drawn, which keeps the field call outside this group.
            composer.startReplaceGroup(1841636861);
            long localColor = ((k0.s_2) composer.consume(i0_2.a)).a;
            // Text color starts from the color read through i0_2.a and is passed with the float
            // read from h0_2.a to k0.s_2.b.
            long textColor = k0.s_2.b(((Number) composer.consume(h0_2.a)).floatValue(), localColor);
            // Every disabled shade passes its enabled color to k0.s_2.b together with
            // com.bumptech.glide.d_2.H(6, composer). The five disabled shades are for text, icon,
            // muted, error and placeholder, so that one call governs all of them.
            long disabledTextColor = k0.s_2.b(com.bumptech.glide.d_2.H(6, composer), textColor);
            CompositionLocal localColors = b0_2.a;
            // The icon color passes 0.54 and the colors local's f() to k0.s_2.b. The same
            // iconColor is given twice to the color set.
            long iconColor = k0.s_2.b(0.54F, ((Z_2) composer.consume(localColors)).f());
            long disabledIconColor = k0.s_2.b(com.bumptech.glide.d_2.H(6, composer), iconColor);
            long disabledMutedColor = k0.s_2.b(com.bumptech.glide.d_2.H(6, composer), mutedColor);
            long disabledErrorColor = k0.s_2.b(com.bumptech.glide.d_2.H(6, composer), errorColor);
            long surfaceContent = ((Z_2) composer.consume(localColors)).f();
            // The placeholder color uses d_2.M(composer) instead of the H(6) value used by the
            // disabled shades.
            long placeholderColor = k0.s_2.b(com.bumptech.glide.d_2.M(composer), surfaceContent);
            long disabledPlaceholderColor = k0.s_2.b(com.bumptech.glide.d_2.H(6, composer), placeholderColor);
            // The 22 colors are positional longs, so the compiler cannot catch a swap. Moving one
            // argument silently gives a color to the wrong role, so keep this order in step with
            // the s0_2 constructor.
            s0_2 fieldColors = new s0_2(textColor, disabledTextColor, onSecondaryColor, highlightColor1, outlineColor, borderColor, highlightColor, borderColor1, iconColor, disabledIconColor, iconColor, mutedColor, mutedColor1, disabledMutedColor, highlightColor3, accentColor, errorColor1, errorColor, disabledErrorColor, highlightColor2, placeholderColor, disabledPlaceholderColor);
            composer.endReplaceGroup();
            // Null leaves the optional slot unset; the single-line count of 1 and the stored
            // shape are passed through as given.
            s1_2.a(this.value, onValueChange, modifier1, enabled, null, label, placeholder, trailingIcon, isError, keyboardOptions, keyboardActions, 1, 0, null, shape, fieldColors, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

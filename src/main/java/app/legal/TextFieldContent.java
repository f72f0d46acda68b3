/*
 * Defers a FieldComposables.InputField call until invoked with a Composer. It replays the stored
 * text, enabled and read-only flags, modifier, change callback, keyboard settings, placeholder,
 * visual transformation and icon slots. InputField takes two changed-bit words and one
 * default-bits word, so the holder keeps three ints. The first word gets its lowest bit set, the
 * second goes through S.d_2.U as stored, and defaultBits passes straight through.
 */
package app.legal;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * placeholder, leadingIcon and trailingIcon are composable slots kept as Function2 and handed
     * to InputField in that argument order.
     */
    public final kotlin.jvm.functions.Function2 placeholder;
    public final VisualTransformation visualTransformation;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    /**
     * changedBits feeds InputField's first changed argument and changedBits1 its second. Keep them
     * in this order when InputField's parameters change.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;


    public TextFieldContent(String text, boolean enabled, Modifier modifier, kotlin.jvm.functions.Function1 onValueChange, boolean readOnly, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, kotlin.jvm.functions.Function2 placeholder, VisualTransformation visualTransformation, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, int changedBits, int changedBits1, int defaultBits) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets bit 0 set. For example, changedBits 6 becomes 7, while
        // changedBits1 of 6 stays 6 before S.d_2.U.
        int changed = S.d_2.U(changedBits | 1);
        int changed1 = S.d_2.U(changedBits1);
        fields.FieldComposables.InputField(text, enabled, modifier, onValueChange, readOnly, keyboardOptions, keyboardActions, (kotlin.jvm.functions.Function2) placeholder, visualTransformation, (kotlin.jvm.functions.Function2) leadingIcon, (kotlin.jvm.functions.Function2) trailingIcon, composer, changed, changed1, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}

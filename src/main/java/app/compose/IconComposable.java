/*
 * Provides composition locals around a content lambda, in one of two modes fixed at construction.
 * Kind 0 provides a content alpha, taken from size or, when size is null, from the alpha of color.
 * Kind 1 provides color as the content color and nests a kind-0 instance inside, so both locals
 * reach the content.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import lambdas.ComposableBlocks;
import material.ContentAlpha;
import material.ContentColor;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class IconComposable implements Function2 {
    public final int kind;
    public final long color;
    public final Float size;
    public final Function2 content;

    /**
     * Parameter order selects the mode: (Float, Function2, long) builds kind 0.
     */
    public IconComposable(Float size, Function2 content, long color) {
        this.kind = 0;
        this.size = size;
        this.content = content;
        this.color = color;
    }

    /**
     * (long, Float, Function2) builds kind 1.
     */
    public IconComposable(long color, Float size, Function2 content) {
        this.kind = 1;
        this.color = color;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: return renderIcon((Composer) composer, ((Number) changed).intValue());
            default: return renderLabel((Composer) composer, ((Number) changed).intValue());
        }
    }

    /** Provides the given alpha, or the alpha of the color when none is given, to the content. */
    private Unit renderIcon(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and nothing is provided.
        if ((changed & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            Function2 content_ = this.content;
            if (this.size != null) {
                // The two branches use different group keys, so switching size between null and
                // non-null replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-979611639);
                int inlineType = 8;
                ComposeHelpers.provide(
                    ContentAlpha.local.provides(this.size),
                    content_,
                    composer,
                    inlineType);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-979432893);
                int inlineType_ = 8;
                ComposeHelpers.provide(
                    ContentAlpha.local.provides(ColorValue.alpha(this.color)),
                    content_,
                    composer,
                    inlineType_);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    /** Provides the color to a nested icon composable. */
    private Unit renderLabel(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            int inlineType = 56;
            ComposeHelpers.provide(
                ContentColor.local.provides(new ColorValue(this.color)),
                ComposableBlocks.create( -1145200538, composer, new IconComposable(this.size, this.content, this.color)),
                composer,
                inlineType);
        }
        return Unit.INSTANCE;
    }
}

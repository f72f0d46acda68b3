// Stands for Material's typography composition local under an invented name.
package material;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class TypeScales {
    private TypeScales() {
    }

    public static final CompositionLocal<Typography> localTypeScale = TypographyKt.getLocalTypography();
}

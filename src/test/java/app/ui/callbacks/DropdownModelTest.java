package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.strings.ResolvableStringKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DropdownModelTest {
    private static final FocusListener VISA = new FocusListener() {
        @Override
        public String toString() {
            return "visa";
        }
    };

    private static DropdownModel model(String title, boolean hide) {
        return new DropdownModel(ResolvableStringKt.stringOf(title), hide, VISA, new ArrayList<>(List.of(VISA)));
    }

    @Test
    public void modelsWithTheSameFieldsAreEqualAndAnyFieldTellsThemApart() {
        assertEquals(model("Brand", false), model("Brand", false));
        assertEquals(model("Brand", false).hashCode(), model("Brand", false).hashCode());
        assertNotEquals(model("Brand", false), model("Brand", true));
        assertNotEquals(model("Brand", false).hashCode(), model("Brand", true).hashCode());
        assertNotEquals(model("Brand", false), model("Card", false));
        assertEquals("Dropdown(title=StaticString(value=Brand), hide=true, currentItem=visa, items=[visa])",
            model("Brand", true).toString());
    }
}

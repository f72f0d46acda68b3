/*
 * Checks that TypeToken equality and hashing follow the structure of a generic type rather than
 * the class that implements it. A type read by reflection from a field is compared with a
 * hand-made ParameterizedType. Types that differ in argument or in raw type stay unequal.
 */
package app.typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeTokenTest {
    /**
     * These fields are never read; they exist so their generic types can be fetched by reflection.
     */
    @SuppressWarnings("unused")
    private List<String> strings;
    @SuppressWarnings("unused")
    private Map<String, Integer> map;

    /**
     * Builds a one-argument ParameterizedType with no owner, independent of the JDK's own
     * implementation.
     */
    private static Type handMade(Type raw, Type arg) {
        return new ParameterizedType() {
            @Override public Type[] getActualTypeArguments() { return new Type[] {arg}; }
            @Override public Type getRawType() { return raw; }
            @Override public Type getOwnerType() { return null; }
        };
    }

    @Test
    public void equalTypesBuiltDifferentlyAreOneKey() throws Exception {
        TypeToken fromField = new TypeToken(TypeTokenTest.class.getDeclaredField("strings").getGenericType());
        TypeToken built = new TypeToken(handMade(List.class, String.class));
        // The two objects come from different classes yet describe List<String>, so they must act
        // as one key.
        assertEquals(fromField, built);
        assertEquals(fromField.hashCode(), built.hashCode());
        assertSame(List.class, built.rawType);
        assertEquals("java.util.List<java.lang.String>", built.toString());
        assertNotEquals(built, new TypeToken(handMade(List.class, Integer.class)));
        assertNotEquals(built, new TypeToken(TypeTokenTest.class.getDeclaredField("map").getGenericType()));
    }
}

// Stand-in for Dagger's InstanceFactory under its compiled name: a factory of one fixed instance,
// held in field a; a() refuses null, b() accepts it.
package sc;

import app.inject.InstanceFactory;

public class e_2 implements InstanceFactory {
    public final Object a;

    protected e_2(Object instance) {
        this.a = instance;
    }

    public static e_2 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new e_2(instance);
    }

    public static e_2 b(Object instance) {
        return new e_2(instance);
    }

    @Override
    public Object get() {
        return a;
    }
}

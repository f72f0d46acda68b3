// Stand-in for the dependency-injection runtime's instance factory (Dagger's InstanceFactory).
package inject;

public final class InstanceBinding implements Source {
    private final Object instance;

    private InstanceBinding(Object instance) {
        this.instance = instance;
    }

    public static InstanceBinding of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceBinding(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}

// Stand-in for the dependency-injection runtime's instance factory (Dagger's InstanceFactory); one
// class with sc.e_2.
package inject;

public final class InstanceBinding extends sc.e_2 {
    private InstanceBinding(Object instance) {
        super(instance);
    }

    public static InstanceBinding of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceBinding(instance);
    }

    public static InstanceBinding ofNullable(Object instance) {
        return new InstanceBinding(instance);
    }
}

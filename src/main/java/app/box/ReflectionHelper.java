/*
 * Picks a reflection factory once, when the class loads. It tries to create
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl by name. If that class is missing,
 * inaccessible, not instantiable or of the wrong type, it uses a plain ReflectionFactory. It also
 * holds a shared empty KClass array.
 */
package app.box;

import kotlin.reflect.KClass;

public final class ReflectionHelper {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyKClassArray;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException ignored) {
            // fall back to the plain factory below
        } catch (ClassNotFoundException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        }

        reflectionFactory = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        factory = reflectionFactory;
        emptyKClassArray = new KClass[0];
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        // Builds a fresh ClassReference on each call without going through the chosen factory.
        return new ClassReference(jClass);
    }
}

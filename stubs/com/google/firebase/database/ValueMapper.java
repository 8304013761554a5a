// Part of the stand-ins for Firebase Realtime Database and Cloud Firestore (not served): turns the
// app's objects into plain stored values (maps, lists, strings, numbers, booleans) and back, by
// their getters, setters and fields, honouring @PropertyName and @Exclude (either SDK's).
package com.google.firebase.database;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) {
            return o;
        }
        if (o instanceof Double || o instanceof Float) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o instanceof Character || o instanceof Enum) {
            return o.toString();
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                out.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            }
            return out;
        }
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                out.add(toPlain(item));
            }
            return out;
        }
        // This stub stores arrays as lists, whereas the Firebase SDK refuses to serialize arrays
        // and asks for Lists instead.
        if (o.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) {
                out.add(toPlain(Array.get(o, i)));
            }
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                Method getter = getter(o.getClass(), f.getName());
                if (has(f, "Exclude") || (getter != null && has(getter, "Exclude"))
                        || (getter == null && !Modifier.isPublic(f.getModifiers()))) {
                    continue;
                }
                String name = name(f, getter);
                if (out.containsKey(name)) {
                    continue;
                }
                try {
                    Object value;
                    if (getter != null) {
                        value = getter.invoke(o);
                    } else {
                        f.setAccessible(true);
                        value = f.get(o);
                    }
                    out.put(name, toPlain(value));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not read " + f.getName() + " of " + o.getClass(), e);
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromPlain(Object plain, Type type) {
        if (plain == null) {
            return null;
        }
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (raw == Object.class) {
            return (T) plain;
        }
        if (raw == String.class) {
            // In this stub any value becomes its text, so 5L gives "5", whereas the Firebase SDK
            // throws when a number is read as a String.
            return (T) plain.toString();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            // This stub parses a string such as "true", whereas the Firebase SDK throws when a
            // value that is not a boolean is read as one.
            return (T) (plain instanceof Boolean ? plain : Boolean.valueOf(plain.toString()));
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != char.class)) {
            Number n = plain instanceof Number ? (Number) plain : Double.valueOf(plain.toString());
            if (raw == Integer.class || raw == int.class) return (T) Integer.valueOf(n.intValue());
            if (raw == Long.class || raw == long.class) return (T) Long.valueOf(n.longValue());
            if (raw == Double.class || raw == double.class) return (T) Double.valueOf(n.doubleValue());
            if (raw == Float.class || raw == float.class) return (T) Float.valueOf(n.floatValue());
            if (raw == Short.class || raw == short.class) return (T) Short.valueOf(n.shortValue());
            if (raw == Byte.class || raw == byte.class) return (T) Byte.valueOf(n.byteValue());
            return (T) n;
        }
        if (raw.isEnum()) {
            return (T) Enum.valueOf((Class<Enum>) raw, plain.toString());
        }
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : asMap(plain).entrySet()) {
                out.put(e.getKey(), fromPlain(e.getValue(), args.length == 2 ? args[1] : Object.class));
            }
            return (T) out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> out = new ArrayList<>();
            Collection<?> items = plain instanceof Collection ? (Collection<?>) plain : asMap(plain).values();
            for (Object item : items) {
                out.add(fromPlain(item, args.length == 1 ? args[0] : Object.class));
            }
            return (T) out;
        }
        if (!(plain instanceof Map)) {
            throw new DatabaseException("Can't convert " + plain.getClass().getSimpleName() + " to " + raw.getName());
        }
        try {
            Constructor<?> ctor = raw.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            Map<String, Object> map = asMap(plain);
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || has(f, "Exclude")) {
                        continue;
                    }
                    String name = name(f, getter(raw, f.getName()));
                    if (!map.containsKey(name)) {
                        continue;
                    }
                    Object value = fromPlain(map.get(name), f.getGenericType());
                    Method setter = setter(raw, f.getName(), f.getType());
                    if (setter != null) {
                        setter.invoke(bean, value);
                    } else if (!f.getType().isPrimitive() || value != null) {
                        f.setAccessible(true);
                        f.set(bean, value);
                    }
                }
            }
            return (T) bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + raw.getName() + " does not define a no-argument constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object plain) {
        if (plain instanceof Map) {
            return (Map<String, Object>) plain;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (plain instanceof List) {
            List<?> list = (List<?>) plain;
            for (int i = 0; i < list.size(); i++) {
                out.put(String.valueOf(i), list.get(i));
            }
        }
        return out;
    }

    private static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Method getter(Class<?> c, String field) {
        String bare = field.startsWith("is") && field.length() > 2 && Character.isUpperCase(field.charAt(2)) ? field : null;
        for (String n : new String[]{"get" + cap(field), "is" + cap(field), bare}) {
            if (n == null) continue;
            try {
                Method m = c.getMethod(n);
                if (m.getReturnType() != void.class) return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    private static Method setter(Class<?> c, String field, Class<?> type) {
        String base = field.startsWith("is") && field.length() > 2 && Character.isUpperCase(field.charAt(2)) ? field.substring(2) : cap(field);
        try {
            return c.getMethod("set" + base, type);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static boolean has(AnnotatedElement e, String simpleName) {
        for (Annotation a : e.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals(simpleName)) return true;
        }
        return false;
    }

    private static String name(Field f, Method getter) {
        for (AnnotatedElement e : new AnnotatedElement[]{getter, f}) {
            if (e == null) continue;
            for (Annotation a : e.getAnnotations()) {
                if (a.annotationType().getSimpleName().equals("PropertyName")) {
                    try {
                        return (String) a.annotationType().getMethod("value").invoke(a);
                    } catch (ReflectiveOperationException ignored) {
                    }
                }
            }
        }
        return f.getName();
    }
}

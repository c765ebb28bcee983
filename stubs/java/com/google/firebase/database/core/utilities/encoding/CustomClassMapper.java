// Stand-in for Firebase Realtime Database's CustomClassMapper: turns app objects into plain values and back, by plain reflection.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /**
     * Plain values (String, Number, Boolean, Map, List) are kept; arrays become lists and other
     * objects maps of their public fields and getters.
     */
    public static Object convertToPlainJavaTypes(Object o) {
        if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean) {
            return o;
        }
        // Here a Character becomes a string and an enum becomes its toString(), whereas the
        // library throws on a Character and writes an enum's name.
        if (o instanceof Character || o instanceof Enum) {
            return o.toString();
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry entry : ((Map<?, ?>) o).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convertToPlainJavaTypes(entry.getValue()));
            }
            return map;
        }
        // Arrays become lists here, whereas the library refuses to serialize arrays and asks for
        // Lists.
        if (o instanceof Iterable || o instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object item : o instanceof Object[] ? Arrays.asList((Object[]) o) : (Iterable<?>) o) {
                list.add(convertToPlainJavaTypes(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : o.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    map.put(field.getName(), convertToPlainJavaTypes(field.get(o)));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        for (Method method : o.getClass().getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || name.equals("getClass") || method.getParameterTypes().length != 0
                    || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            String key = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
            try {
                map.put(key, convertToPlainJavaTypes(method.invoke(o)));
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    /**
     * Converts a plain value to clazz: boxed primitives and String, Map and List as they are, and
     * for any other class a new instance whose public fields or setters are filled by key.
     */
    public static <T> T convertToCustomClass(Object o, Class<T> clazz) {
        return (T) convert(o, clazz);
    }

    private static Object convert(Object o, Class<?> clazz) {
        if (o == null) {
            return clazz == boolean.class ? false : clazz.isPrimitive() && clazz != char.class ? convert(0L, clazz) : null;
        }
        if (clazz == Object.class || clazz.isInstance(o) && !(o instanceof Number)) {
            return o;
        }
        if (o instanceof Number) {
            Number n = (Number) o;
            if (clazz == Long.class || clazz == long.class) {
                return n.longValue();
            }
            // Narrowing here has no range check, so an out-of-range Long wraps silently, whereas
            // the library throws when the value does not fit in an int.
            if (clazz == Integer.class || clazz == int.class) {
                return n.intValue();
            }
            if (clazz == Double.class || clazz == double.class) {
                return n.doubleValue();
            }
            if (clazz == Float.class || clazz == float.class) {
                return n.floatValue();
            }
            if (clazz == Short.class || clazz == short.class) {
                return n.shortValue();
            }
            if (clazz == Byte.class || clazz == byte.class) {
                return n.byteValue();
            }
            if (clazz.isInstance(o)) {
                return o;
            }
        }
        if (clazz == boolean.class && o instanceof Boolean) {
            return o;
        }
        if (!(o instanceof Map) || clazz.isPrimitive() || clazz == String.class || Number.class.isAssignableFrom(clazz)
                || clazz == Boolean.class) {
            throw new IllegalArgumentException("Failed to convert value of type " + o.getClass().getName() + " to " + clazz.getName());
        }
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                set(bean, String.valueOf(entry.getKey()), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " can't be built from " + o, e);
        }
    }

    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field field = bean.getClass().getField(key);
            if (!Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convert(value, field.getType()));
            }
        } catch (NoSuchFieldException ignored) {
        }
    }
}

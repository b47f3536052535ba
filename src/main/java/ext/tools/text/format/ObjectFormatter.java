/*
 * Renders an object's instance fields as text via reflection, walking from the object's own class
 * up through each superclass and stopping before Object.
 */
package ext.tools.text.format;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 对象的字段文本，如 UserDto{nickname=a, crystalNum=500}
 */
public class ObjectFormatter {

    public static String format(Object object) {
        StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append('{');
        boolean first = true;
        // Subclass fields come first, then inherited ones; static fields and Object itself are
        // skipped.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // The separator goes only before fields after the first; values pass through
                    // StringBuilder.append, so a null field prints as null.
                    sb.append(first ? "" : ", ").append(field.getName()).append('=').append(field.get(object));
                    first = false;
                } catch (IllegalAccessException e) {
                    // 读不到的字段不输出
                }
            }
        }
        return sb.append('}').toString();
    }
}

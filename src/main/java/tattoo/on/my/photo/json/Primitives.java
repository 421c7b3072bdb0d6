/*
 * Tests whether a reflective Type is a primitive class and maps primitive classes to their boxed
 * wrappers.
 */
package tattoo.on.my.photo.json;

import java.lang.reflect.Type;

public final class Primitives {
  public static boolean isPrimitiveClass(Type type) {
    // Only a Class can be primitive, so parameterized or other Type forms return false.
    return type instanceof Class && ((Class) type).isPrimitive();
  }

  public static <T> Class<T> wrapPrimitive(Class<T> type) {
    // Each of the nine primitive classes, void included, maps to its wrapper, for example
    // int.class to Integer.class, and any other class such as String.class comes back unchanged.
    return type.isPrimitive()           ? ((type == int.   class) ? (Class<T>) Integer. class :
                                          ((type == float. class) ? (Class<T>) Float.   class :
                                          ((type == byte.  class) ? (Class<T>) Byte.    class :
                                          ((type == double.class) ? (Class<T>) Double.  class :
                                          ((type == long.  class) ? (Class<T>) Long.    class :
                                          ((type == char.  class) ? (Class<T>) Character.class :
                                          ((type == boolean.class)? (Class<T>) Boolean. class :
                                          ((type == short. class) ? (Class<T>) Short.   class :
                                          ((type == void.  class) ? (Class<T>) Void.    class :
                                          type))))))))) : type;
  }
}

/*
 * Marker kept at run time on types or fields, naming a class in value plus a nullSafe flag that
 * defaults to true.
 */
package tattoo.on.my.photo.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterRef {
    Class<?> value();
    boolean nullSafe() default true;
}

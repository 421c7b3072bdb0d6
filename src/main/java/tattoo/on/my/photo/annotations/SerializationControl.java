/*
 * Marker kept at run time on fields, with two independent switches, serialize and deserialize,
 * each true unless the use site sets it false.
 */
package tattoo.on.my.photo.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializationControl {
    boolean serialize() default true;
    boolean deserialize() default true;
}

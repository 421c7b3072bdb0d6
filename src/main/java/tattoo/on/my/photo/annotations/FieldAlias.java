/*
 * Marker kept at run time on fields or methods, carrying a primary name in value and optional
 * extra names in alternate, which defaults to empty.
 */
package tattoo.on.my.photo.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldAlias {
    String value();
    String[] alternate() default {};
}

/*
 * Runtime-retained marker for methods or fields, carrying a comment, parameter count and event
 * code, each defaulting to empty or zero.
 */
package eventCenter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface EventResponse {
    String comment() default "";
    int parameterNum() default 0;
    int eventCode() default 0;
}

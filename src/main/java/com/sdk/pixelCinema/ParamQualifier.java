/*
 * Marker annotation with no members, allowed only on parameters; runtime retention lets code find
 * it by reflection, and @Documented lists it in generated API docs.
 */
package com.sdk.pixelCinema;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamQualifier {
}

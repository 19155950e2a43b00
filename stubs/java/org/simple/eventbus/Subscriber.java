/* Stand-in for AndroidEventBus's @Subscriber (org.simple.eventbus), written from this app's callers (the "del_com" receivers). */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method of a registered object as a receiver of events posted with its tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * AndroidEventBus's annotation also has a thread mode; this stub has only the tag.
     */
    String tag() default "";
}

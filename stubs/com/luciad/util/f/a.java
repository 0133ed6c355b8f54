// Stand-in: annotation that marks a service, optionally of the given type.
package com.luciad.util.f;

public @interface a {
  Class<?> eGq() default Object.class;
}

// Stand-in for FragmentArgs' @FragmentArg (com.hannesdorfmann.fragmentargs.annotation), absent
// from the served 3.0.2: marks a fragment field filled from its arguments by the fragment's
// *FragmentBuilder.
package com.hannesdorfmann.fragmentargs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FragmentArg {
}

// Stand-in for the AutoFragmentArgInjector that FragmentArgs' annotation processor generates
// (com.hannesdorfmann.fragmentargs), which the served FragmentArgs.inject loads by name: hands the
// fragment to the static injectArguments of the *FragmentBuilder beside its class or, failing
// that, beside the nearest superclass that has one.
package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.InvocationTargetException;

public class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> builder;
            try {
                builder = Class.forName(c.getName() + "Builder", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                builder.getMethod("injectArguments", c).invoke(null, target);
            } catch (NoSuchMethodException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            }
            return;
        }
    }
}

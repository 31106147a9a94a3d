/*
 * Stand-in for com.github.frankiesardo.icepick.bundle.Bundles (icepick 2.0's runtime). Maven Central
 * serves icepick 2.0, but its Bundles invokes the generated classes, which are package-private, by
 * reflection without setAccessible: Android allowed that, the JVM that runs the app here throws
 * IllegalAccessException. This one runs the tree's generated Foo$$Icicle classes the same way:
 * saveInstanceState(target, bundle) saves the target's fields, restoreInstanceState(target, bundle)
 * restores them.
 */
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Bundles {

	private Bundles() {
	}

	/** Saves the target's state into the bundle through its $$Icicle class, if it has one. */
	public static void saveInstanceState(Object target, Bundle bundle) {
		run(target, bundle, "saveInstanceState");
	}

	/** Restores the target's state from the bundle through its $$Icicle class, if it has one. */
	public static void restoreInstanceState(Object target, Bundle bundle) {
		run(target, bundle, "restoreInstanceState");
	}

	private static void run(Object target, Bundle bundle, String name) {
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			Class<?> icicle;
			try {
				icicle = Class.forName(c.getName() + "$$Icicle", true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			try {
				Method m = icicle.getMethod(name, c, Bundle.class);
				m.setAccessible(true);
				m.invoke(null, target, bundle);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				throw new RuntimeException(cause);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Unable to run " + name + " of " + icicle.getName(), e);
			}
			return;
		}
	}
}

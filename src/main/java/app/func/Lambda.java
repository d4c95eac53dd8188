/*
 * Abstract serializable base for function objects that stores their arity and renders them by the
 * first interface their concrete class declares.
 */
package app.func;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class Lambda implements Serializable {
	private final int arity;

	public Lambda(int arity) {
		this.arity = arity;
	}

	public int getArity() {
		return arity;
	}

	@Override
	public @NotNull String toString() {
		// Throws ArrayIndexOutOfBoundsException if the concrete class declares no interface of its
		// own.
		String s = getClass().getGenericInterfaces()[0].toString();
		// Strip the package of Kotlin's function interfaces
		if (s.startsWith("kotlin.jvm.functions.")) {
			// 21 is the length of "kotlin.jvm.functions.", so
			// "kotlin.jvm.functions.Function1<java.lang.String, java.lang.Integer>" becomes
			// "Function1<java.lang.String, java.lang.Integer>".
			s = s.substring(21);
		}
		return s;
	}
}

/*
 * A single shared Kotlin function of arity 1 that maps a ConstraintCheck to the simple name of its
 * runtime class. Any other argument fails the cast, and an anonymous class yields an empty string.
 */
package work.constraints;

import controllers.ConstraintCheck;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassNameMapper extends Lambda implements Function1 {
    public static final ClassNameMapper INSTANCE = new ClassNameMapper(1);

    @Override
    public final Object invoke(Object o) {
        ConstraintCheck check = (ConstraintCheck) o;
        Intrinsics.checkNotNullParameter(check, "it");
        return check.getClass().getSimpleName();
    }

    public ClassNameMapper(int arity) {
        super(arity);
    }
}

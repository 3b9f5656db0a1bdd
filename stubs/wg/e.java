// Stand-in under the R8 name the decompiled code uses for kotlin.coroutines.jvm.internal.DebugMetadata: where a
// suspend function's saved state comes from (file, suspension lines, method and class).
package wg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}

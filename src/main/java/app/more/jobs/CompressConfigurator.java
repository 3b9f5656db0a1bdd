/*
 * Configures one Compressor run: a default constraint is added first, then a size constraint
 * capped at 1,048,576 bytes.
 */
package app.more.jobs;


import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.DefaultConstraint;
import id.zelory.compressor.constraint.SizeConstraint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class CompressConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CompressConfigurator INSTANCE = new CompressConfigurator();

    public CompressConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        Compression compressConfig = (Compression) p0;
        DefaultConstraint resetStep = new DefaultConstraint();
        compressConfig.constraint(resetStep);
        // 1.0 × 1024 × 1024 = 1,048,576.0, and the cast truncates it to the long 1048576 used as
        // the byte cap.
        double kib = 1024;
        // size limit of 1 MiB
        compressConfig.constraint(new SizeConstraint((long) (1.0 * kib * kib), 10, 10, 10));
        return Unit.INSTANCE;
    }
}

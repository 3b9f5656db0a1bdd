package app.more.jobs;

import java.util.ArrayList;

import compression.CompressConfig;
import compression.MaxSizeStep;
import compression.ResetStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




/**
 * Configures image compression by adding a reset step and then a size-limit step to the config.
 */
public final class CompressConfigurator extends Lambda implements Function1 {
    public static final CompressConfigurator INSTANCE = new CompressConfigurator();

    public CompressConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        CompressConfig compressConfig = (CompressConfig) p0;
        ResetStep resetStep = new ResetStep();
        ArrayList steps = compressConfig.steps;
        steps.add(resetStep);
        double kib = 1024;
        // size limit of 1 MiB
        steps.add(new MaxSizeStep((long) (1.0 * kib * kib), 10, 10));
        return Unit.INSTANCE;
    }
}

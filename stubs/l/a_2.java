// Stand-in under the made-up name the decompiled code uses for androidx.arch.core.executor.ArchTaskExecutor: d is its
// IO-thread executor, the one Room's builder uses for queries and transactions.
package l;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();

    private a_2() {
    }
}

// Stand-in under the R8 name the decompiled code uses for a built flow (flow { }): a kotlinx.coroutines.flow.Flow.
package kotlinx.coroutines.flow;

public interface i0_2<T> extends Flow<T> {
    // The given flow under this name.
    static <T> i0_2<T> of(Flow<T> flow) {
        return flow::collect;
    }
}

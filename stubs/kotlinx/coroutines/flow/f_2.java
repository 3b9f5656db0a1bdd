// Stand-in under the R8 name the decompiled code uses for kotlinx.coroutines.flow.Flow: a Flow, so the flows
// typed with it go on into FlowKt's operators.
package kotlinx.coroutines.flow;

public interface f_2<T> extends Flow<T> {
}

/*
 * Receives each search text value and forwards it, as a String, to the view model's queryText,
 * logging it first. It is a coroutine body whose receiver is a CharSequence rather than a scope.
 * create stores the incoming text in query on a fresh copy, and invokeSuspend reads it back from
 * there. A null value passes through as null instead of becoming a string.
 */
package app.merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

@DebugMetadata(c = "com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment$initUI$1", f = "MerchandiseListFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextCollector extends SuspendLambda implements Function2<CharSequence, Continuation<? super Unit>, Object> {
    // Typed Object because create receives the value untyped; invokeSuspend casts it back to
    // CharSequence.
    public Object query;
    public final MerchandiseListFragment fragment;

    public SearchTextCollector(MerchandiseListFragment merchandiseListFragment, Continuation<? super SearchTextCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = merchandiseListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchTextCollector collector = new SearchTextCollector(this.fragment, (Continuation) continuation);
        // Must be set here, since invoke passes Unit, not the text, into invokeSuspend.
        collector.query = obj;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(CharSequence charSequence, Continuation<? super Unit> continuation) {
        return ((SearchTextCollector) (Object) create(charSequence, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        Logger.log("Search: " + ((Object) charSequence));
        // toString gives an immutable String of the current text; null stays null.
        this.fragment.getViewModel().queryText.setValue(charSequence != null ? charSequence.toString() : null);
        return Unit.INSTANCE;
    }
}

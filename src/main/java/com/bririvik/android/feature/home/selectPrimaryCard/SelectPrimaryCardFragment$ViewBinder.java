/*
 * Single shared function reference that binds a view to StationListBaseBinding through its static
 * bind, for the view-binding delegate.
 */
package com.bririvik.android.feature.home.selectPrimaryCard;

import android.view.View;

import app.databinding.StationListBaseBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectPrimaryCardFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final SelectPrimaryCardFragment$ViewBinder INSTANCE = new SelectPrimaryCardFragment$ViewBinder();

    public SelectPrimaryCardFragment$ViewBinder() {
        // Arity 1 plus the bind JVM signature let Kotlin reflection describe this reference.
        super(1, StationListBaseBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/StationListBaseBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        return StationListBaseBinding.bind((View) view);
    }
}

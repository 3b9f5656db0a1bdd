/*
 * Shared single instance of a one-argument callback that rejects a null File and otherwise does
 * nothing, returning Unit; FileChooser uses it as onFileChosen until a caller supplies one.
 */
package com.bririvik.android.utils;


import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class IgnoreFileCallback extends Lambda implements Function1 {

    public static final IgnoreFileCallback INSTANCE = new IgnoreFileCallback();

    public IgnoreFileCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((File) obj, "it");
        return Unit.INSTANCE;
    }
}

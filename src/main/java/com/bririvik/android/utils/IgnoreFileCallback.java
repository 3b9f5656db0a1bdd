package com.bririvik.android.utils;

import dh.Intrinsics;
import dh.Lambda;

import java.io.File;

import rg.Unit;

/**
 * Shared stateless default for FileChooser.onFileChosen; it rejects null and otherwise does
 * nothing.
 */
public final class IgnoreFileCallback extends Lambda implements ch.Function1 {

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

/*
 * Supplies the fragment's arguments Bundle on demand for navigation-argument parsing, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package com.bririvik.android.feature.game;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ScratchGameDialogFragment$ArgumentsProducer extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ScratchGameDialogFragment$ArgumentsProducer(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // The arguments are read on every invoke, so a Bundle set after construction is still
        // seen.
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }
}

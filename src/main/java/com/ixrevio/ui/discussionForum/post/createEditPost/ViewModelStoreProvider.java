package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.activity.ComponentActivity;

import jl.a_2;

import kl.k_2;

/**
 * Supplies the activity's ViewModelStore, read only when invoke is called.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // jl.a_2
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}

/*
 * Handles taps on links inside the lab notes by opening the incoming LinkClickEvent with the
 * fragment's hosting activity. requireActivity throws if the fragment is not attached at tap time.
 */
package app.consultation.fragments;

import androidx.fragment.app.FragmentActivity;

import app.comments.CommentActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlClickHandler extends Lambda implements Function1 {
    public final LabDetailFragment2 fragment;

    public UrlClickHandler(LabDetailFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent) o;
        FragmentActivity activity = fragment.requireActivity();
        urlClick.open(activity);
        return Unit.INSTANCE;
    }
}

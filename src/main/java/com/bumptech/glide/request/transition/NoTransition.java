package com.bumptech.glide.request.transition;

@SuppressWarnings("unused")
public class NoTransition<R> implements Transition<R> {
    // Shared instances; neither class holds any state.
    public static final NoTransition<?> NO_ANIMATION = new NoTransition<>();
    public static final NoAnimationFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory<>();
}

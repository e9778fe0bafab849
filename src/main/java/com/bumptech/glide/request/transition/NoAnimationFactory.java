package com.bumptech.glide.request.transition;

/**
 * Generic marker class with no members; NoTransition shares one instance of it.
 */
@SuppressWarnings("unused")
public class NoAnimationFactory<R> {}

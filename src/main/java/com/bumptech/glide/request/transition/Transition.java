package com.bumptech.glide.request.transition;

/**
 * Interface with no methods; NoTransition implements it for any R.
 */
@SuppressWarnings({"unused", "UnnecessaryInterfaceModifier"})
public interface Transition<R> {}

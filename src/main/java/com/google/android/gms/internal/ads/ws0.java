/*
 * Each get() call reads the Context and da0 from the two providers passed to the constructor, then
 * builds a new rs0 from them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ws0 implements l02 {
  public final s02<Context> a;

  public final s02<da0> b;

  public ws0(s02<Context> contextProvider, s02<da0> helperProvider) {
    this.a = contextProvider;
    this.b = helperProvider;
  }

  @Override
  public final Object get() {
    Context context = a.get();
    da0 dependency = b.get();
    return new rs0(context, dependency);
  }

}

/*
 * Builds a graph of s02 providers from a py module, an iw module and the parent xs, and the public
 * methods read values from that graph. The constructor creates providers in dependency order,
 * because each constructor call captures the field values as they stand at that moment. Many
 * providers are grouped into sets through p02 builders, and several sources feed more than one
 * set. One loop runs through E0 and is closed only after its dependents exist. On each call, c, d,
 * e and f rebuild some values directly instead of reading a stored provider.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ws extends by {
  /**
   * Parent graph. The constructor, e and f read most shared providers from it, including those
   * under its u2 member.
   */
  public final xs U0;

  /**
   * A single qz instance shared by the i, d0 and f0 providers.
   */
  public final qz a = new qz();

  public final ii0 b_4 = new ii0();

  /**
   * Kept so that e and f can call this module's a method and read its a, b, c and d fields
   * directly.
   */
  public final iw c_3;

  /**
   * Read again in e and f through oy.a, qy.a and ry.a.
   */
  public final py d;

  /**
   * Used only by the P0 provider.
   */
  public final oz e;

  /**
   * Used only by the O0 provider.
   */
  public final h10 f;

  public s02<w91> g;

  public s02 h;

  public s02<m70<g20>> i;

  public s02<y8> j;

  public s02<JSONObject> k;

  public s02<qb2> l;

  public s02<vu> m;

  public s02<su> n;

  public s02<xu> o;

  public s02<Set<m70<g20>>> p;

  public s02<hp> q;

  public s02<gi0> r;

  public s02<m70<g20>> s;

  public s02<Set<m70<g20>>> t;

  public s02<f20> u;

  public s02<z30> v;

  public s02<m70<k10>> w;

  public s02<ia1> x;

  public s02<View> y;

  public s02<nu> z;

  public s02<m70<k10>> A;

  public s02<Set<m70<k10>>> B;

  public s02<l20> C;

  public s02<m70<sh2>> D;

  public s02<m70<sh2>> E;

  public s02<Set<m70<sh2>>> F;

  public s02<j10> G;

  public s02<nx> H;

  public s02<m70<d20>> I;

  public s02<bk0> J;

  public s02<m70<d20>> K;

  public s02<m70<d20>> L;

  public s02<m70<p30>> M;

  public s02<Set<m70<p30>>> N;

  public s02<o30> O;

  public s02<m70<d20>> P;

  public s02<m70<d20>> Q;

  public s02<Set<m70<d20>>> R;

  public s02<Set<m70<d20>>> S;

  public s02<c20> T;

  public s02<u70> U;

  public s02<m70<u70>> V;

  public s02<Set<m70<u70>>> W;

  public s02<q70> X;

  public s02<m70<f30>> Y;

  public s02<m70<f30>> Z;

  public s02<Set<m70<f30>>> a0;

  public s02<e30> b0;

  public s02<px> c0;

  public s02<m70<a30>> d0;

  public s02<ty> e0;

  public s02<m70<com.google.android.gms.ads.internal.overlay.o>> f0;

  public s02<Set<m70<com.google.android.gms.ads.internal.overlay.o>>> g0;

  public s02<i30> h0;

  public s02<Set<m70<zg0>>> i0;

  public s02<c80> j0;

  public s02<m70<bk0>> k0;

  public s02<Set<m70<bk0>>> l0;

  public s02<h50> m0;

  public s02<m70<y10>> n0;

  public s02<Set<m70<y10>>> o0;

  public s02<v10> p0;

  public s02<m70<o10>> q0;

  public s02<Set<m70<o10>>> r0;

  public s02<r10> s0_2;

  public s02<Set<m70<a30>>> t0;

  public s02<m70<a30>> u0;

  public s02<m70<a30>> v0;

  public s02<m70<a30>> w0;

  public s02<Set<m70<a30>>> x0;

  public s02<v20> y0;

  public s02<String> z0;

  public s02<f10> A0;

  public s02<yx> B0;

  public s02<v91> C0;

  public s02<vx> D0;

  public s02<zv0> E0;

  public s02 F0;

  public s02<cw> G0;

  public s02<Set<m70<ub2>>> H0;

  public s02<gg> I0;

  public s02<tx> J0;

  public s02<m70<ub2>> K0;

  public s02<Set<m70<ub2>>> L0;

  public s02<Set<m70<ub2>>> M0;

  public s02<p70> N0;

  public s02<eg> O0;

  public s02<com.google.android.gms.ads.internal.d_2> P0;

  public s02<m70<e50>> Q0;

  public s02<Set<m70<e50>>> R0;

  public s02<d50> S0;

  public s02<oh0> T0;

  /**
   * Assignment order matters: a field read before it is assigned would pass null into the provider
   * being built. The E0 placeholder is how the one dependency loop is handled.
   */
  public ws(
    xs parent, 
    py pyParam, 
    iw iwParam, 
    os os) {
    super();
    U0 = parent;
    this.c_3 = iwParam;
    this.d = pyParam;
    this.e = new oz();
    f = new h10();
    this.g = new oy(pyParam);
    // h feeds both i and d0, so the same source reaches the t set and the x0 set.
    this.h = i02.a(new o00(U0.R, this.g, U0.u2.V));
    this.i = i02.a(new e00(this.a, this.h));
    this.j = i02.a(new hv(U0.u2.W));
    this.k = i02.a(new mv(this.g));
    this.l = i02.a(new ev(this.g, U0.u2.l, this.k, fx.a));
    this.m = i02.a(new yu(U0.m, this.l));
    this.n = i02.a(new bv(this.l, this.j, (s02) xc1.a));
    this.o = i02.a(cv.a(this.j, this.m, U0.u2.d, this.n, U0.u2.h));
    this.p = i02.a(new gv(this.o, (s02) zc1.a, this.k));
    // q, like g, x and y, is stored as a plain instance without the i02.a wrapping that most other
    // providers get.
    this.q = new xw(iwParam);
    this.r = new fi0(this.q);
    this.s = new hi0(b_4, this.r);

    // Each set is built from single-element providers (a) and whole-set providers (b).
    q02 setBuilder = p02.a(2, 3);
    // The arguments to p02.a equal how many providers go into a and into b. Here two go into a and
    // three into b, and every set below keeps the same match. Update the arguments whenever you
    // add or remove an entry.
    setBuilder.b.add(U0.I1);
    setBuilder.b.add(U0.J1);
    setBuilder.a.add(this.i);
    setBuilder.b.add(this.p);
    setBuilder.a.add(this.s);
    this.t = setBuilder.a();
    this.u = i02.a(new m20(this.t));
    this.v = i02.a(v40.a);
    // v feeds w, D, L, M, Y and n0, each paired with U0.u2.d, and f also reads v directly.
    this.w = i02.a(new sz(this.v, U0.u2.d));
    this.x = new qy(pyParam);
    this.y = new mw(iwParam);
    // z backs four entries, A, E, Q and w0, which land in the B, F, S and x0 sets.
    this.z = i02.a(pu.a(U0.m, (s02) zc1.a, U0.u2.f, this.x, this.g, U0.e1, this.y, U0.u2.z, U0.u2.X));
    this.A = new kz(this.z, (s02) zc1.a);

    setBuilder = p02.a(3, 2);
    setBuilder.a.add(U0.K1);
    setBuilder.b.add(U0.L1);
    setBuilder.b.add(U0.M1);
    setBuilder.a.add(this.w);
    setBuilder.a.add(this.A);
    this.B = setBuilder.a();
    this.C = i02.a(new u20(this.B));
    this.D = i02.a(new tz(this.v, U0.u2.d));
    this.E = new lz(this.z, (s02) zc1.a);

    setBuilder = p02.a(4, 2);
    setBuilder.a.add(U0.N1);
    setBuilder.a.add(U0.O1);
    setBuilder.b.add(U0.P1);
    setBuilder.b.add(U0.Q1);
    setBuilder.a.add(this.D);
    setBuilder.a.add(this.E);
    this.F = setBuilder.a();
    this.G = i02.a(new l10(this.F));
    this.H = i02.a(new qx(U0.m, this.q, this.g, U0.u2.l));
    this.I = new sw(iwParam, this.H);
    // J backs K, k0 and q0, which go into the S, l0 and r0 sets.
    this.J = i02.a(ak0.a(U0.m, U0.u2.S, U0.u2.T, this.x, this.g));
    this.K = i02.a(new b00(this.J, (s02) zc1.a));
    this.L = i02.a(new yz(this.v, U0.u2.d));
    this.M = i02.a(new zz(this.v, U0.u2.d));

    setBuilder = p02.a(1, 1);
    setBuilder.b.add(U0.V1);
    setBuilder.a.add(this.M);
    this.N = setBuilder.a();
    // Both P and Z wrap O, so this one value reaches the S and a0 sets.
    this.O = i02.a(new q30(this.N, this.g));
    this.P = new vy(this.O, (s02) zc1.a);
    this.Q = new nz(this.z, (s02) zc1.a);
    this.R = i02.a(new fv(this.o, (s02) zc1.a, this.k));

    setBuilder = p02.a(7, 3);
    setBuilder.a.add(U0.R1);
    setBuilder.a.add(U0.S1);
    setBuilder.b.add(U0.T1);
    setBuilder.b.add(U0.U1);
    setBuilder.a.add(this.I);
    setBuilder.a.add(this.K);
    setBuilder.a.add(this.L);
    setBuilder.a.add(this.P);
    setBuilder.a.add(this.Q);
    setBuilder.b.add(this.R);
    this.S = setBuilder.a();
    // T collects S. Method b returns T, and c and d read it.
    this.T = i02.a(new e20(this.S));
    this.U = i02.a(new w70(this.g, U0.e1));
    this.V = new iz(this.U, (s02) zc1.a);

    setBuilder = p02.a(1, 1);
    setBuilder.b.add(U0.W1);
    setBuilder.a.add(this.V);
    this.W = setBuilder.a();
    this.X = i02.a(new s70(this.W));
    this.Y = i02.a(new xz(this.v, U0.u2.d));
    this.Z = new uy(this.O, (s02) zc1.a);

    setBuilder = p02.a(2, 1);
    setBuilder.b.add(U0.b2);
    setBuilder.a.add(this.Y);
    setBuilder.a.add(this.Z);
    this.a0 = setBuilder.a();
    this.b0 = i02.a(new g30(this.a0));
    // c0 needs both T and b0 to exist first. It then backs t0 and H0, so it reaches the x0 and M0
    // sets.
    this.c0 = i02.a(new sx(this.g, this.T, this.b0));
    this.d0 = i02.a(new d00(this.a, this.h));
    this.e0 = i02.a(new sy(this.C));
    this.f0 = new a00(this.a, this.e0);

    setBuilder = p02.a(1, 1);
    setBuilder.b.add(U0.g2);
    setBuilder.a.add(this.f0);
    this.g0 = setBuilder.a();
    this.h0 = i02.a(new l30(this.g0));

    // With zero single entries, i0 holds only the parent's h2 set.
    setBuilder = p02.a(0, 1);
    setBuilder.b.add(U0.h2);
    this.i0 = setBuilder.a();
    this.j0 = i02.a(new j80(this.i0));
    this.k0 = i02.a(new c00(this.J, (s02) zc1.a));

    // This set holds only the local k0 entry and no parent set.
    setBuilder = p02.a(1, 0);
    setBuilder.a.add(this.k0);
    this.l0 = setBuilder.a();
    this.m0 = i02.a(new i50(this.l0));
    this.n0 = i02.a(new uz(this.v, U0.u2.d));

    setBuilder = p02.a(1, 1);
    setBuilder.b.add(U0.i2);
    setBuilder.a.add(this.n0);
    this.o0 = setBuilder.a();
    this.p0 = new w10(this.o0);
    this.q0 = i02.a(new vz(this.J, (s02) zc1.a));

    setBuilder = p02.a(1, 0);
    setBuilder.a.add(this.q0);
    this.r0 = setBuilder.a();
    this.s0_2 = i02.a(new a20(this.p0, this.r0, (s02) zc1.a));
    this.t0 = new pw(iwParam, this.c0);
    this.u0 = new rw(iwParam, this.H);
    this.v0 = new qw(iwParam, U0.R, U0.u2.l, this.g, U0.W);
    this.w0 = new mz(this.z, (s02) zc1.a);

    // Twelve sources: eight single entries through a and four sets through b. e() gathers twelve
    // contributions too, but there b adds singles and a adds sets.
    setBuilder = p02.a(8, 4);
    setBuilder.a.add(U0.X1);
    setBuilder.a.add(U0.Y1);
    setBuilder.a.add(U0.Z1);
    setBuilder.b.add(U0.k2);
    setBuilder.b.add(U0.l2);
    setBuilder.b.add(U0.m2);
    setBuilder.a.add(U0.a2);
    setBuilder.b.add(this.t0);
    setBuilder.a.add(this.u0);
    setBuilder.a.add(this.v0);
    setBuilder.a.add(this.d0);
    setBuilder.a.add(this.w0);
    this.x0 = setBuilder.a();
    this.y0 = new jw(iwParam, this.x0);
    this.z0 = new ry(pyParam);
    this.A0 = new e10(this.g, this.z0);
    this.B0 = pz.a(this.x, this.g, this.u, this.y0, U0.n2, this.A0, this.v);
    this.C0 = new lw(iwParam);
    this.D0 = new ow(iwParam);
    // E0 is bound only after the providers depending on it exist.
    this.E0 = new j02<>();
    // F0 takes E0 while E0 is still unbound. E0 is later bound to a cw0 built from G0, and G0
    // wraps F0, so E0, cw0, G0 and F0 form a loop.
    this.F0 = new fw(this.B0, U0.R, this.C0, this.y, this.q, this.D0, U0.o2, this.X, this.E0, U0.u2.d);
    this.G0 = new nw(iwParam, this.F0);
    // This binding has to come after G0 exists, because the cw0 takes G0.
    j02.a(this.E0, new cw0(U0.R, U0.j2, U0.W, this.G0));
    this.H0 = new uw(iwParam, this.c0);
    this.I0 = new tw(iwParam, U0.m, U0.W);
    this.J0 = i02.a(new wx(this.I0));
    this.K0 = new ww(iwParam, this.J0, (s02) zc1.a);
    this.L0 = i02.a(new jv(this.o, (s02) zc1.a, this.k));

    setBuilder = p02.a(1, 3);
    setBuilder.b.add(U0.s2);
    setBuilder.b.add(this.H0);
    setBuilder.a.add(this.K0);
    setBuilder.b.add(this.L0);
    this.M0 = setBuilder.a();
    this.N0 = i02.a(new r70(U0.R, this.M0, this.g));
    this.O0 = i02.a(g10.a(f, U0.R, U0.u2.l, this.g, U0.u2.Y));
    // P0 combines the e instance with the O0 provider built just before it.
    this.P0 = i02.a(new rz(this.e, U0.R, this.O0));
    this.Q0 = new vw(iwParam, U0.j1);

    setBuilder = p02.a(1, 1);
    setBuilder.b.add(U0.t2);
    setBuilder.a.add(this.Q0);
    this.R0 = setBuilder.a();
    this.S0 = i02.a(new f50(this.R0));
    // Built last because it takes thirteen providers from across the graph, including G, C, h0,
    // N0, o, P0, u, O0 and S0.
    this.T0 = i02.a(ci0.a(this.G, this.C, U0.r2, this.h0, U0.f2, U0.u2.d, this.N0, this.o, this.P0, this.u, this.O0, U0.u2.z, this.S0));
  }

  /**
   * Reads the same nine values as d() in the same order, but builds an xu0. The v20 argument comes
   * from a fresh e() call rather than from the y0 provider.
   */
  public final xu0 c() {
    return new xu0(G.get(), T.get(), C.get(), e(), U0.f2.get(), h0.get(), j0.get(), m0.get(), s0_2.get());
  }

  /**
   * Counterpart of c() that produces an ru0 from identical inputs.
   */
  public final ru0 d() {
    return new ru0(G.get(), T.get(), C.get(), e(), U0.f2.get(), h0.get(), j0.get(), m0.get(), s0_2.get());
  }

  /**
   * Assembles the set on every call by fetching each contribution directly, then hands the set to
   * the iw module's a method.
   */
  public final v20 e() {
    iw module = this.c_3;
    // The value 12 matches the number of add calls below: eight b calls add single entries and
    // four a calls add whole sets.
    lh setBuilder = mh1.d(12);
    setBuilder.b((m70<a30>) U0.X1.get());
    setBuilder.b((m70<a30>) U0.Y1.get());
    setBuilder.b((m70<a30>) U0.Z1.get());
    Set set = bl0.a((kl0) U0.z.get(), ad1.a());
    // checkNotNull throws NullPointerException with this message when the value is null, which
    // stops the build at that point. Every check in this method works the same way.
    dagger.internal.Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.a(set);
    Set<m70<a30>> extraSet = U0.i.e;
    dagger.internal.Preconditions.checkNotNull(extraSet, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.a(extraSet);
    b60 setModule = U0.i;
    Set emptySet = Collections.emptySet();
    dagger.internal.Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.a(emptySet);
    setBuilder.b((m70<a30>) U0.a2.get());
    px pxSource = c0.get();
    // The px from c0, paired with bl.f, goes in as a one-element set.
    Set singletonSet = Collections.singleton(new m70<>(pxSource, bl.f));
    dagger.internal.Preconditions.checkNotNull(singletonSet, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.a(singletonSet);
    nx nxSource = H.get();
    // The nx from H goes in paired with bl.e, not bl.f.
    m70 nxEntry = new m70<>(nxSource, bl.e);
    dagger.internal.Preconditions.checkNotNull(nxEntry, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.b(nxEntry);
    Context context = U0.R.get();
    zk zkValue = as.a(U0.u2.c_3);
    w91 w91Value = oy.a(d);
    na1 na1Value = d10.a(U0.c_3);
    // The hw entry is assembled from values fetched here: the parent's Context, an as.a result,
    // oy.a on the py module and d10.a on the parent.
    m70 hwEntry = new m70<>(new hw(context, zkValue, w91Value, na1Value), bl.f);
    dagger.internal.Preconditions.checkNotNull(hwEntry, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.b(hwEntry);
    setBuilder.b((m70<a30>) d0.get());
    nu nuSource = z.get();
    hk1 executor = ad1.a();
    // The nu from z is paired with a fresh ad1.a() executor. The same call also supplies the
    // second argument of bl0.a above.
    m70 nuEntry = new m70<>(nuSource, executor);
    dagger.internal.Preconditions.checkNotNull(nuEntry, "Cannot return null from a non-@Nullable @Provides method");
    setBuilder.b(nuEntry);
    // A null result from the module is rejected rather than returned.
    v20 result = module.a(setBuilder.a());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public final cw f() {
    // Each call builds a fresh yx from values derived from py, the shared u and v values, a newly
    // assembled e() set and a new f10.
    yx yxValue = new yx(qy.a(this.d), oy.a(this.d), u.get(), e(), U0.i.k, new f10(oy.a(this.d), ry.a(this.d)), v.get());
    Context context = U0.R.get();
    v91 v91Value = this.c_3.c;
    dagger.internal.Preconditions.checkNotNull(v91Value, "Cannot return null from a non-@Nullable @Provides method");
    View view = this.c_3.b;
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    iw module = this.c_3;
    // The hp value is passed on without a null check, unlike the module's c, b and a fields.
    hp hpValue = module.d;
    vx vxValue = module.a;
    dagger.internal.Preconditions.checkNotNull(vxValue, "Cannot return null from a non-@Nullable @Provides method");
    // fw.a returns an ew, which is returned as a cw. E0 is passed through i02.b instead of being
    // read with get().
    ew result = fw.a(yxValue, context, v91Value, view, hpValue, vxValue, ea0.a(U0.j), X.get(), i02.b(E0), U0.u2.d.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Returns the value of u, which combines the t set.
   */
  public final f20 a() {
    return u.get();
  }

  /**
   * Returns the value of T, which combines the S set.
   */
  public final c20 b() {
    return T.get();
  }
}

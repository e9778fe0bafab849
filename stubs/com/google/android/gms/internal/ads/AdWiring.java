// Stand-in for the ad SDK's internal wiring (outside service): the types ws and ws0 name; nothing loads or contacts anything.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.d_2;
import com.google.android.gms.ads.internal.overlay.o;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** Hands out a value on request. */
interface s02<T> {
    T get();
}

/** A factory handing out an untyped value. */
interface l02 {
    Object get();
}

/** A provider of this stand-in: it never builds its value, so get() gives null. */
class EmptyProvider<T> implements s02<T> {
    @Override
    public T get() {
        return null;
    }
}

/** Providers and set builders of the graph: this stand-in builds no values, so each gives null. */
final class i02 {
    static <T> s02<T> a(s02<T> provider) { return null; }
    static <T> s02<T> b(s02<T> provider) { return null; }
}

/** A provider bound to its delegate after it is created. */
final class j02<T> extends EmptyProvider<T> {
    static <T> void a(s02<T> provider, s02<T> delegate) { }
}

final class p02 {
    static q02 a(int singles, int sets) { return null; }
}

final class q02 {
    List<s02<?>> a, b;
    <T> s02<Set<T>> a() { return null; }
}

final class mh1 {
    static lh d(int size) { return null; }
}

final class lh {
    void b(Object item) { }
    void a(Set<?> more) { }
    Set<Object> a() { return null; }
}

/** A value paired with the executor it is delivered on. */
final class m70<T> {
    m70(T value, hk1 executor) {
    }
}

/** Executors: named only. */
final class bl {
    static hk1 e, f;
}

final class ad1 {
    static hk1 a() { return null; }
}

/** The parent graph: its providers as ws reads them; u2 is the parent's own parent. */
final class xs {
    s02<Context> R;
    xs u2;
    b60 i;
    Object c_3, j;
    s02 m, e1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, V1, R1, S1, T1, U1, W1, b2, g2, h2, i2, X1, Y1, Z1,
            k2, l2, m2, a2, n2, o2, j2, W, s2, j1, t2, r2, f2, z, V, l, d, h, f, X, S, T, Y;
}

/** A module of listener sets. */
final class b60 {
    Set<m70<a30>> e;
    Object k;
}

/** The view module: a its vx, b its view, c its v91, d its hp; a(set) its v20. */
final class iw {
    vx a;
    View b;
    v91 c;
    hp d;

    v20 a(Set<?> set) {
        return null;
    }
}

/** Graph parts named only or built with new; they keep nothing. */
class by { }
final class py { }
final class os { }
final class qz { }
final class ii0 { }
final class oz { }
final class h10 { }
final class fx { static final Object a = null; }
final class xc1 extends EmptyProvider<Object> { static final xc1 a = new xc1(); }
final class zc1 extends EmptyProvider<Object> { static final zc1 a = new zc1(); }
final class bl0 { static Set<Object> a(kl0 source, hk1 executor) { return null; } }
final class as { static zk a(Object module) { return null; } }
final class d10 { static na1 a(Object module) { return null; } }
final class ea0 { static Object a(Object module) { return null; } }
final class hw { hw(Context context, zk a, w91 b, na1 c) { } }
final class f10 { f10(w91 a, String b) { } }
final class yx { yx(Object... deps) { } }
final class xu0 { xu0(Object... deps) { } }
final class ru0 { ru0(Object... deps) { } }
final class rs0 { rs0(Context context, da0 helper) { } }
final class ew implements cw { }

/** Values of the graph: names only. */
interface w91 { } interface g20 { } interface y8 { } interface qb2 { } interface vu { }
interface su { } interface xu { } interface hp { } interface gi0 { } interface f20 { }
interface z30 { } interface k10 { } interface ia1 { } interface nu { } interface l20 { }
interface sh2 { } interface j10 { } interface nx { } interface d20 { } interface bk0 { }
interface p30 { } interface o30 { } interface c20 { } interface u70 { } interface q70 { }
interface f30 { } interface e30 { } interface px { } interface a30 { } interface ty { }
interface i30 { } interface zg0 { } interface c80 { } interface h50 { } interface y10 { }
interface v10 { } interface o10 { } interface r10 { } interface v20 { } interface v91 { }
interface vx { } interface zv0 { } interface cw { } interface ub2 { } interface gg { }
interface tx { } interface p70 { } interface eg { } interface e50 { } interface d50 { }
interface oh0 { } interface kl0 { } interface hk1 { } interface zk { } interface na1 { }
interface da0 { }

/** Factories: each provides nothing. */
final class oy extends EmptyProvider<w91> {
    oy(Object... deps) { }
    static w91 a(Object module) { return null; }
}
final class o00 extends EmptyProvider<Object> { o00(Object... deps) { } }
final class e00 extends EmptyProvider<m70<g20>> { e00(Object... deps) { } }
final class hv extends EmptyProvider<y8> { hv(Object... deps) { } }
final class mv extends EmptyProvider<JSONObject> { mv(Object... deps) { } }
final class ev extends EmptyProvider<qb2> { ev(Object... deps) { } }
final class yu extends EmptyProvider<vu> { yu(Object... deps) { } }
final class bv extends EmptyProvider<su> { bv(Object... deps) { } }
final class cv extends EmptyProvider<xu> {
    cv(Object... deps) { }
    static cv a(Object... deps) { return new cv(); }
}
final class gv extends EmptyProvider<Set<m70<g20>>> { gv(Object... deps) { } }
final class xw extends EmptyProvider<hp> { xw(Object... deps) { } }
final class fi0 extends EmptyProvider<gi0> { fi0(Object... deps) { } }
final class hi0 extends EmptyProvider<m70<g20>> { hi0(Object... deps) { } }
final class m20 extends EmptyProvider<f20> { m20(Object... deps) { } }
final class v40 extends EmptyProvider<z30> {
    v40(Object... deps) { }
    static final v40 a = new v40();
}
final class sz extends EmptyProvider<m70<k10>> { sz(Object... deps) { } }
final class qy extends EmptyProvider<ia1> {
    qy(Object... deps) { }
    static ia1 a(Object module) { return null; }
}
final class mw extends EmptyProvider<View> { mw(Object... deps) { } }
final class pu extends EmptyProvider<nu> {
    pu(Object... deps) { }
    static pu a(Object... deps) { return new pu(); }
}
final class kz extends EmptyProvider<m70<k10>> { kz(Object... deps) { } }
final class u20 extends EmptyProvider<l20> { u20(Object... deps) { } }
final class tz extends EmptyProvider<m70<sh2>> { tz(Object... deps) { } }
final class lz extends EmptyProvider<m70<sh2>> { lz(Object... deps) { } }
final class l10 extends EmptyProvider<j10> { l10(Object... deps) { } }
final class qx extends EmptyProvider<nx> { qx(Object... deps) { } }
final class sw extends EmptyProvider<m70<d20>> { sw(Object... deps) { } }
final class ak0 extends EmptyProvider<bk0> {
    ak0(Object... deps) { }
    static ak0 a(Object... deps) { return new ak0(); }
}
final class b00 extends EmptyProvider<m70<d20>> { b00(Object... deps) { } }
final class yz extends EmptyProvider<m70<d20>> { yz(Object... deps) { } }
final class zz extends EmptyProvider<m70<p30>> { zz(Object... deps) { } }
final class q30 extends EmptyProvider<o30> { q30(Object... deps) { } }
final class vy extends EmptyProvider<m70<d20>> { vy(Object... deps) { } }
final class nz extends EmptyProvider<m70<d20>> { nz(Object... deps) { } }
final class fv extends EmptyProvider<Set<m70<d20>>> { fv(Object... deps) { } }
final class e20 extends EmptyProvider<c20> { e20(Object... deps) { } }
final class w70 extends EmptyProvider<u70> { w70(Object... deps) { } }
final class iz extends EmptyProvider<m70<u70>> { iz(Object... deps) { } }
final class s70 extends EmptyProvider<q70> { s70(Object... deps) { } }
final class xz extends EmptyProvider<m70<f30>> { xz(Object... deps) { } }
final class uy extends EmptyProvider<m70<f30>> { uy(Object... deps) { } }
final class g30 extends EmptyProvider<e30> { g30(Object... deps) { } }
final class sx extends EmptyProvider<px> { sx(Object... deps) { } }
final class d00 extends EmptyProvider<m70<a30>> { d00(Object... deps) { } }
final class sy extends EmptyProvider<ty> { sy(Object... deps) { } }
final class a00 extends EmptyProvider<m70<o>> { a00(Object... deps) { } }
final class l30 extends EmptyProvider<i30> { l30(Object... deps) { } }
final class j80 extends EmptyProvider<c80> { j80(Object... deps) { } }
final class c00 extends EmptyProvider<m70<bk0>> { c00(Object... deps) { } }
final class i50 extends EmptyProvider<h50> { i50(Object... deps) { } }
final class uz extends EmptyProvider<m70<y10>> { uz(Object... deps) { } }
final class w10 extends EmptyProvider<v10> { w10(Object... deps) { } }
final class vz extends EmptyProvider<m70<o10>> { vz(Object... deps) { } }
final class a20 extends EmptyProvider<r10> { a20(Object... deps) { } }
final class pw extends EmptyProvider<Set<m70<a30>>> { pw(Object... deps) { } }
final class rw extends EmptyProvider<m70<a30>> { rw(Object... deps) { } }
final class qw extends EmptyProvider<m70<a30>> { qw(Object... deps) { } }
final class mz extends EmptyProvider<m70<a30>> { mz(Object... deps) { } }
final class jw extends EmptyProvider<v20> { jw(Object... deps) { } }
final class ry extends EmptyProvider<String> {
    ry(Object... deps) { }
    static String a(Object module) { return null; }
}
final class e10 extends EmptyProvider<f10> { e10(Object... deps) { } }
final class pz extends EmptyProvider<yx> {
    pz(Object... deps) { }
    static pz a(Object... deps) { return new pz(); }
}
final class lw extends EmptyProvider<v91> { lw(Object... deps) { } }
final class ow extends EmptyProvider<vx> { ow(Object... deps) { } }
final class fw extends EmptyProvider<Object> {
    fw(Object... deps) { }
    static ew a(Object... deps) { return null; }
}
final class nw extends EmptyProvider<cw> { nw(Object... deps) { } }
final class cw0 extends EmptyProvider<zv0> { cw0(Object... deps) { } }
final class uw extends EmptyProvider<Set<m70<ub2>>> { uw(Object... deps) { } }
final class tw extends EmptyProvider<gg> { tw(Object... deps) { } }
final class wx extends EmptyProvider<tx> { wx(Object... deps) { } }
final class ww extends EmptyProvider<m70<ub2>> { ww(Object... deps) { } }
final class jv extends EmptyProvider<Set<m70<ub2>>> { jv(Object... deps) { } }
final class r70 extends EmptyProvider<p70> { r70(Object... deps) { } }
final class g10 extends EmptyProvider<eg> {
    g10(Object... deps) { }
    static g10 a(Object... deps) { return new g10(); }
}
final class rz extends EmptyProvider<d_2> { rz(Object... deps) { } }
final class vw extends EmptyProvider<m70<e50>> { vw(Object... deps) { } }
final class f50 extends EmptyProvider<d50> { f50(Object... deps) { } }
final class ci0 extends EmptyProvider<oh0> {
    ci0(Object... deps) { }
    static ci0 a(Object... deps) { return new ci0(); }
}

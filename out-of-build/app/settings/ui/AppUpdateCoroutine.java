/*
 * Body of a coroutine bound to a settings fragment: create() builds a fresh instance with the same
 * fragment and a new continuation, invoke() runs that instance's invokeSuspend with C_2.a, and
 * invokeSuspend returns C_2.a on every path. When the fragment's activity is an AppCompatActivity,
 * it passes that activity's lifecycle scope, S_2.b and a new AppVersionCoroutine to e.k; otherwise
 * it returns at once.
 */
package app.settings.ui;

import A4.C_2;
import A4.o_2;

import E4.d;

import G4.e;
import G4.i_2;

import N4.p_2;

import Y4.D_2;
import Y4.S_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zipoapps.premiumhelper.ui.settings.b_2;

@e(c = "com.zipoapps.premiumhelper.ui.settings.SettingsFragment$setupAppVersionSection$1$1$1", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class AppUpdateCoroutine extends i_2 implements p_2 {
    public final b_2 fragment;

    public AppUpdateCoroutine(b_2 fragment, d<? super AppUpdateCoroutine> continuation) {
        super(2, (d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final d<C_2> create(Object obj, d<?> continuation) {
        return (d<C_2>) (d) new AppUpdateCoroutine(fragment, (d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUpdateCoroutine) (Object) create((D_2) obj, (d) obj2)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2 coroutineSuspended = F4.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        FragmentActivity activity = fragment.requireActivity();
        AppCompatActivity appCompatActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        // The call below needs an AppCompatActivity's lifecycle scope, so any other activity type
        // ends the body with no work.
        if (appCompatActivity == null) {
            return C_2.a;
        }
        // These two getClass() calls only evaluate their expressions; the results are discarded.
        com.zipoapps.premiumhelper.d.C.getClass();
        com.zipoapps.premiumhelper.d.a_2.a().B.getClass();
        com.google.android.play.core.appupdate.e.k(LifecycleOwnerKt.getLifecycleScope(appCompatActivity), S_2.b, null,
                new AppVersionCoroutine(appCompatActivity, null), 2);
        return C_2.a;
    }
}

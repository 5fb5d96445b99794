package com.caldavel.fismobile.fragment.profile;

import androidx.activity.k_2;

import com.caldavel.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import md.q_2;

import twofa.NavigateToGraphCoroutine;
import app.profile.TwoFaViewModel;

import wd.p_2;

@sd.e_2(c = "com.caldavel.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ReimbursementGraphCoroutine extends sd.h_2 implements p_2 {
    public final boolean shouldNavigate;
    public final EditProfileFragment fragment;

    public ReimbursementGraphCoroutine(boolean z, EditProfileFragment editProfileFragment, qd.d_2<? super ReimbursementGraphCoroutine> continuation) {
        super(2, (qd.d_2) continuation);
        this.shouldNavigate = z;
        this.fragment = editProfileFragment;
    }

    @Override
    public final qd.d_2<q_2> a(Object obj, qd.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same flag and fragment.
        return (qd.d_2<q_2>) (qd.d_2) new ReimbursementGraphCoroutine(this.shouldNavigate, this.fragment, (qd.d_2) continuation);
    }

    @Override
    public final Object i(Object o, Object o1) {
        return ((ReimbursementGraphCoroutine) (Object) a((CoroutineScope) o, (qd.d_2) o1)).r(q_2.a);
    }

    @Override
    public final Object r(Object obj) {
        rd.a_2 aVar = rd.a_2.COROUTINE_SUSPENDED;
        jc.e_2.I(obj);
        // When false, the body returns at once and nothing is launched.
        if (this.shouldNavigate) {
            int i = EditProfileFragment.DEFAULT_INDEX;
            TwoFaViewModel value = (TwoFaViewModel) this.fragment.twoFaViewModelLazy.getValue();
            CoroutineScope scope = k_2.p(value);
            NavigateToGraphCoroutine navigation = new NavigateToGraphCoroutine(value, R.id.edit_profile_reimbursement_graph, null);
            value.jobRunner.launch(scope, navigation);
        }
        return q_2.a;
    }
}

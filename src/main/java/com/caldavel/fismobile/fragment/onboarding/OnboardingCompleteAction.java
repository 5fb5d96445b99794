/*
 * Completes onboarding by casting the inherited field i to BaseFragment and calling
 * completeOnboarding, then returns q_2.a.
 */
package com.caldavel.fismobile.fragment.onboarding;

import app.click.BaseFragment;

import md.q_2;

import xd.g_2;

public final class OnboardingCompleteAction extends g_2 implements wd.a_2 {
    protected OnboardingCompleteAction() {
        super((int) 0, (Class) null, (String) null, (String) null);
    }

    @Override
    public final Object m() {
        ((BaseFragment) i).completeOnboarding();
        return q_2.a;
    }
}

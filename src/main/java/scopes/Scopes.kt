package scopes

import androidx.fragment.app.Fragment
import app.util.AppUtilsKt
import org.koin.core.scope.Scope

/** The Koin scope of the fragment's host activity, as AppUtilsKt keeps it. */
fun getFragmentScope(fragment: Fragment): Scope = AppUtilsKt.getFragmentScope(fragment)

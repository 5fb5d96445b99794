/*
 * d() answers by passing the key's U0() to the abstract g(). The companion builds a result from a
 * type's U0() and S0() through b().
 */
package bg

abstract class d1_2 : l1_2() {
    final override fun d(key: d0_2): i1_2? = g(key.U0())

    abstract fun g(key: b1_2): i1_2?

    companion object {
        fun a(type: d0_2): l1_2 {
            val typeConstructor = type.U0()
            val arguments = type.S0()
            return b(typeConstructor, arguments)
        }

        fun b(typeConstructor: b1_2, arguments: List<i1_2>): l1_2 {
            val parameters = typeConstructor.x()
            val lastParameter = nd.v_2.k0(parameters)
            // If there is no last parameter, or its U() is false, b() returns a0_2 with parallel
            // parameter and argument arrays. Otherwise it returns c1_2 over a map that pairs each
            // parameter's m() with the arguments.
            if (!(lastParameter?.U() ?: false)) {

                return a0_2(
                    parameters.toTypedArray(),
                    arguments.toTypedArray(),
                    false
                )
            }
            val substitutionMap = nd.h0_2.C(
                nd.v_2.K0(
                    typeConstructor.x().map { it.m() },
                    arguments
                )
            )
            return c1_2(substitutionMap, false)
        }
    }
}

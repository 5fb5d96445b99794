package bg

// Forwards type queries to the wrapped type from d1(); refinement wraps the refined type again through f1()
abstract class r_2 : l0_2() {
    abstract fun d1(): l0_2

    override fun T0(): z0_2 = d1().T0()

    final override fun S0(): List<i1_2> = d1().S0()

    final override fun U0(): b1_2 = d1().U0()

    override fun V0(): Boolean = d1().V0()

    final override fun x(): uf.i_2 = d1().x()

    /**
     * Both refinement entry points share e1_3, so overriding it changes both.
     */
    override fun Z0(kotlinTypeRefiner: cg.e_2): s1_2 = e1_3(kotlinTypeRefiner)

    override fun W0(kotlinTypeRefiner: cg.e_2): d0_2 = e1_3(kotlinTypeRefiner)

    abstract fun f1(delegate: l0_2): r_2

    open fun e1_3(kotlinTypeRefiner: cg.e_2): l0_2 {
        val refined = kotlinTypeRefiner.P(d1())
        // Throws ClassCastException if P's result is not an l0_2.
        return f1(refined as l0_2)
    }
}

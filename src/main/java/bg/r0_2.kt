/*
 * g() returns q1_2.m(key.w()) for keys listed in c, and null otherwise.
 */
package bg

class r0_2(list: ArrayList<b1_2>) : d1_2() {
    val c: List<b1_2> = list

    override fun g(key: b1_2): i1_2? {
        return if (key in c) {
            q1_2.m(key.w() as me.x0_2)
        } else {
            null
        }
    }
}

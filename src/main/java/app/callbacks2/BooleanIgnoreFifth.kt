/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.callbacks2

object BooleanIgnoreFifth : (Boolean) -> Unit {

    override fun invoke(data: Boolean) {

    }

}

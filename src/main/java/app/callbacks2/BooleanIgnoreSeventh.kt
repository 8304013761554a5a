/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.callbacks2

object BooleanIgnoreSeventh : (Boolean) -> Unit {

    override fun invoke(data: Boolean) {

    }

}

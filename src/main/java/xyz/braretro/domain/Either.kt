package xyz.braretro.domain

/**
 * The result of a data-layer call: Left carries the failure, Right the data.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val data: R) : Either<Nothing, R>()

    /**
     * Runs fnL on a Left, fnR on a Right, and returns what it returns.
     */
    fun fold(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(value)
            is Right -> fnR(data)
        }
}

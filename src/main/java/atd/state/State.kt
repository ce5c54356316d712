/*
 * Models a load as idle, loading, failed, or loaded with a value.
 */
package atd.state

sealed interface State<out T> {

    /**
     * Nothing plus covariant T lets each object serve as any State<T>.
     */
    object Idle : State<Nothing>

    object Loading : State<Nothing>

    object Failure : State<Nothing>

    class Loaded<out T>(val value: T) : State<T>
}

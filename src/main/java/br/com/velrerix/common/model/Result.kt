/*
 * Outcome of a call: Success carries a value, and Error is a single object with no details.
 */
package br.com.velrerix.common.model

sealed class Result<out T> {
    class Success<T>(val value: T) : Result<T>()
    object Error : Result<Nothing>()
}

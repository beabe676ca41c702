/*
 * Names a one-argument function type mapping a P to an R.
 */
package unnamed

typealias Transform<P, R> = (P) -> R

/*
 * Declares an open class with no members, which can only serve as a base type.
 */
package collections

@Suppress("unused")
open class CollectionsMarker

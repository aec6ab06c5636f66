/*
 * Copies a collection into an array even when the collection's reported size differs from what its
 * iterator yields. Each function presizes the array from size, fills it from the iterator, grows
 * it by about half when more elements arrive, and trims it when fewer arrive. The typed variant
 * reuses the caller's array when it is large enough and marks the end with null; otherwise it
 * allocates a new array of the same component type.
 */
package app.kotlin

import java.util.Arrays

/**
 * Shared zero-length result for empty collections, so no new array is allocated for them.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = this.iterator()

    // Size was nonzero but the iterator is already empty, so the result is treated as empty.
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var elements = arrayOfNulls<Any>(size)
    var i = 0

    while (true) {
        elements[i++] = iterator.next()
        if (i >= elements.size) {
            if (!iterator.hasNext()) return elements
            // Grows by about 1.5x, e.g. i = 10 gives (31 >>> 1) = 15.
            var newCapacity = (i * 3 + 1).ushr(1)
            // Growth overflowed: fall back to the largest supported capacity
            if (newCapacity <= i) {
                newCapacity = 2147483645
                // Already at the cap, so no larger array can be made.
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            elements = Arrays.copyOf(elements, newCapacity)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size: trim to the count actually read.
            return Arrays.copyOf(elements, i)
        }
    }
}

fun <T> Collection<T>.toArray(array: Array<T?>): Array<T?> {
    var elements = array
    val size = this.size
    // No iterator is taken when size is 0; that case and an empty iterator both return the
    // caller's array unchanged apart from slot 0.
    val iterator = if (size == 0) null else this.iterator()

    if (iterator == null || !iterator.hasNext()) {
        if (elements.size > 0) {
            elements[0] = null
        }

        return elements
    } else {
        var newArray: Array<T?>
        if (size > elements.size) {
            // Creating the array reflectively keeps the caller's runtime component type, e.g. a
            // String array stays a String array.
            newArray = java.lang.reflect.Array.newInstance(
                elements.javaClass.componentType,
                size
            ) as Array<T?>
        } else {
            newArray = elements
        }

        var i = 0

        while (true) {
            newArray[i++] = iterator.next()
            if (i >= newArray.size) {
                if (!iterator.hasNext()) return newArray
                var newCapacity = (i * 3 + 1).ushr(1)
                // Growth overflowed: fall back to the largest supported capacity
                if (newCapacity <= i) {
                    newCapacity = 2147483645
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                newArray = Arrays.copyOf(newArray, newCapacity)
            } else if (!iterator.hasNext()) {
                // The caller's array had spare room, so the slot after the last element is set to
                // null. For example, 3 elements in an array of 5 clear index 3 and leave index 4
                // untouched.
                if (newArray === elements) {
                    elements[i] = null
                    return elements
                }

                return Arrays.copyOf(newArray, i)
            }
        }
    }
}

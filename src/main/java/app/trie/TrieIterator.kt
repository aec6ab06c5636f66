/*
 * Iterates both ways over a 32-way trie whose leaves are arrays of elements. path holds the array
 * at each level from the root to the current leaf. Each step moves index and refills only the
 * levels whose 5-bit index group changed. atEnd marks the position past the last element, where
 * path still addresses that last element.
 */
package app.trie

import app.checkout.ui.extractBits
import java.util.NoSuchElementException

internal class TrieIterator(
    root: Array<Any?>,
    startIndex: Int, endIndex: Int,
    rootDepth: Int
) : BaseTrieIterator(startIndex, endIndex) {

    private var depth = rootDepth
    private var path = arrayOfNulls<Any?>(rootDepth)
    private var atEnd = (startIndex == endIndex)

    init {
        path[0] = root
        // At the end position path is filled for startIndex - 1, so previous() can read the last
        // element without refilling.
        fillPath(startIndex - if (atEnd) 1 else 0, 1)
    }

    private fun currentValue(): Any? = (path[depth - 1] as Array<Any?>)[index and 0x1f]

    // Each trie level consumes 5 bits of the index.
    private fun fillPath(index: Int, fromPathIndex: Int) {
        var pathIndex = fromPathIndex
        // Example with depth 3 from level 1: shift 10 picks the level-1 child, then shift 5 picks
        // the leaf; currentValue uses the low 5 bits.
        var shift = (depth - pathIndex) * 5
        while (pathIndex < depth) {
            path[pathIndex] = (path[pathIndex - 1] as Array<Any?>)[index.extractBits(shift)]
            shift -= 5
            pathIndex++
        }
    }

    private fun alignPath(index: Int) {
        var i = 0
        // Counts trailing 5-bit groups equal to index. After next() moves from 31 to 32 the low
        // group is 0, so i becomes 5 and only the leaf level is refilled.
        while (this.index.extractBits(i) == index) {
            i += 5
        }
        if (i > 0) {
            val pathIndex = depth - 1 - (i / 5)
            fillPath(this.index, pathIndex + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentValue()
        index++

        if (index == size) {
            atEnd = true
        } else {
            alignPath(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        index--
        return if (atEnd) {
            atEnd = false
            currentValue()
        } else {
            alignPath(31)
            currentValue()
        }
    }
}
